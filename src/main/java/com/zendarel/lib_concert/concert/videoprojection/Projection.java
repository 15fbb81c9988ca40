package com.zendarel.lib_concert.concert.videoprojection;

import android.support.v4.app.FragmentManager;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.IVideoAddressController;

/**
 * Casting the stream to a TV, opened from the player's cast button: it looks for a device to
 * cast to. No casting device answers here, so show() says that none was found, and the cast page
 * (which would take the player area, the bus actions, the addresses and the angle's purchase
 * state given here) never opens.
 */
public class Projection {
    public Projection(FragmentManager fragmentManager, int containerId, IVideoRxBusAction videoRxBusAction,
            IVideoAddressController addressController) {
    }

    public void setmBuyAngle(boolean buyAngle) {
    }

    public void setmNeedBuyAngle(boolean needBuyAngle) {
    }

    public void show() {
        MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.projection_no_device));
    }
}
