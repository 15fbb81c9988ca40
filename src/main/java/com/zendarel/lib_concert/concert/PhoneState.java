/*
 * Watches the device call state and posts one RxBus event whenever a call rings or goes off hook,
 * while a return to idle posts nothing. addlisten starts watching, and removeListen stops it and
 * drops the manager, so any later call to either method does nothing.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.zendarel.rx.rxbus.RxBus;

import javax.inject.Inject;

public class PhoneState {

    private TelephonyManager mPhoneManager;
    private PhoneStateListener mPhoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING://来电响铃
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // Both ringing and off-hook reach this post, each with an empty string
                    // payload.
                    RxBus.getInstance().post(1610612751L, "");
                    break;
                case TelephonyManager.CALL_STATE_IDLE://通话结束
                default:
                    break;
            }
        }
    };

    @Inject
    public PhoneState(Context context){
        mPhoneManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void addlisten(){
        // A null manager, from a failed service lookup or an earlier removeListen, skips
        // registration.
        if (mPhoneManager != null){
            mPhoneManager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void removeListen(){
        if (mPhoneManager != null){
            mPhoneManager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneManager = null;
            mPhoneListener = null;
        }
    }
}
