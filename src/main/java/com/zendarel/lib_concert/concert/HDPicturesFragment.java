package com.zendarel.lib_concert.concert;

import com.zendarel.rx.lifecycle.BaseLifecycleFragment;

/**
 * The content tab of type 6 (ConcertContentFragmentDelegate): the concert's HD pictures.
 */
public class HDPicturesFragment extends BaseLifecycleFragment {
}
