/*
 * Differs from PlayVideoState in two overrides. It tells the player fragment that it plays an
 * angle, and it chooses the angle's wall when the trial timer ends.
 */
package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;

/**
 * A camera angle ("URL", "liveId", its pay data in "uiLiveShowAngleData") played in the concert's
 * player, which follows the angle's data: on a trial it shows the angle's trial tip and runs the
 * angle's trial time. When the trial is over the angle's own wall follows: the members' wall for
 * level 2, else the pay wall.
 */
public class PlayAspectVideoState extends PlayVideoState {
    public PlayAspectVideoState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    protected boolean playsAngle() {
        return true;
    }

    @Override
    protected BaseState tryWatchGate() {
        UILiveShowAngleData data = (UILiveShowAngleData) mBundle.getSerializable("uiLiveShowAngleData");
        // Level 2 picks the VIP wall; any other level, or missing pay data, picks the pay wall.
        return data != null && data.getRequieUserLevel() == 2 ? new AngleVIPState(mView, mFlow) : new AnglePayState(mView, mFlow);
    }
}
