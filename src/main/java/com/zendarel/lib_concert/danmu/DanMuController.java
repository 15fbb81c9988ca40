package com.zendarel.lib_concert.danmu;

import javax.inject.Inject;

/**
 * The danmu of one concert screen. The screen turns the comment roll on while the concert is live
 * and receiving is allowed, and off when the switch says so; once destroyed it stays off.
 */
public class DanMuController implements IDanMuController {
    private boolean mRolling;
    private boolean mDestroyed;

    @Inject
    public DanMuController() {
    }

    @Override
    public void startDanmuRollMsg() {
        mRolling = !mDestroyed;
    }

    @Override
    public void stopDanmuRollMsg() {
        mRolling = false;
    }

    @Override
    public void destroy() {
        mRolling = false;
        mDestroyed = true;
    }
}
