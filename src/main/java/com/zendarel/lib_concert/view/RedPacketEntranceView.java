/*
 * The setVisibility override separates the visibility asked for, kept in mWanted, from the one
 * applied, which is GONE instead of VISIBLE while RedPacketController reports no red packets. From
 * attach to detach the view is registered on RxBus. The event and each attach re-apply mWanted, so
 * the button follows the packet state without its owner calling again.
 */
package com.zendarel.lib_concert.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.redpackets.OpenRedPacketDialog;
import com.zendarel.lib_concert.redpackets.RedPacketController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;

/**
 * The lucky-bag entry button (over the landscape player, and in the content area). It shows only
 * while the concert has red packets: the visibility its owner asks for is kept and applied once
 * they arrive (1342177315). A tap opens the lucky bags (from the bottom in portrait, from the side
 * in landscape); logged out, it asks for login instead.
 */
public class RedPacketEntranceView extends ImageView implements View.OnClickListener {
    /**
     * INVISIBLE and GONE pass through unchanged; only VISIBLE depends on the packets.
     */
    private int mWanted;

    public RedPacketEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.concert_red_packet_entrance);
        setOnClickListener(this);
        // Runs the XML visibility through the override, so mWanted holds it and the button starts
        // hidden when no packets exist yet.
        setVisibility(getVisibility());
    }

    @Override
    public void setVisibility(int visibility) {
        mWanted = visibility;
        super.setVisibility(visibility == VISIBLE && !RedPacketController.getInstance().isHasRedPacket() ? GONE : visibility);
    }

    @Subscribe(code = 1342177315L, thread = EventThread.MAIN_THREAD)
    public void refresh(String msg) {
        setVisibility(mWanted);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers this view's @Subscribe method; re-applying covers packet changes made while it
        // was detached.
        RxBus.getInstance().init(this);
        setVisibility(mWanted);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered before the base call, so no event reaches the view once it leaves the
        // window.
        RxBus.getInstance().destroy(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        if (!UserServiceManager.isLoginSuccess()) {
            UserServiceManager.startLogin();
            return;
        }
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Any orientation other than portrait, undefined included, passes 1.
        OpenRedPacketDialog.showDialog(getContext(), portrait ? 0 : 1);
    }
}
