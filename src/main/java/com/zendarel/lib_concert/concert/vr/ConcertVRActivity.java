package com.zendarel.lib_concert.concert.vr;

import com.zendarel.rx.lifecycle.BaseLifecycleActivity;

/**
 * The VR player of a concert, opened with "CONCERT_INFO", "ROTATION" and "VR_ADDRESS".
 */
public class ConcertVRActivity extends BaseLifecycleActivity {
}
