/*
 * Copies the InteractInputBottom views into the fields they are bound to and wires the send
 * button, then clears all of this on unbind. The constructor looks up each required view by id;
 * ButterKnife's Utils throws if one is missing or of the wrong type. A click reaches
 * sendMsgBtnClick through a debouncing listener that first reports to UEMAgent. unbind may run
 * only once.
 */
package com.zendarel.lib_concert.danmu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;
import com.zendarel.uem.amberio.UEMAgent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class InteractInputBottom_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private InteractInputBottom target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View sendMsgBtnView;

    @UiThread
    public InteractInputBottom_ViewBinding(InteractInputBottom target, View source) {
        this.target = target;

        target.sendMsgEdit = Utils.findRequiredViewAsType(source, R.id.interact_sendmsg_content, "field 'sendMsgEdit'", EditText.class);
        View view;
        // One lookup serves both the button field and its click handler.
        view = Utils.findRequiredView(source, R.id.interact_sendmsg_btn, "field 'sendMsgBtn' and method 'sendMsgBtnClick'");
        target.sendMsgBtn = Utils.castView(view, R.id.interact_sendmsg_btn, "field 'sendMsgBtn'", Button.class);
        sendMsgBtnView = view;
        // The debouncing listener drops repeat clicks in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                UEMAgent.onClick(clickedView);
                target.sendMsgBtnClick();
            }
        });
        target.smartTabLayout = Utils.findRequiredViewAsType(source,R.id.stl_danmu_title,"field 'smartTabLayout'",SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source,R.id.vp_danmu_content,"field 'viewPager'",ViewPager.class);
        target.badgeRl = Utils.findRequiredViewAsType(source, R.id.badge_rl, "field 'badgeRl'", RelativeLayout.class);
        target.badgeIv = Utils.findRequiredViewAsType(source, R.id.badge_iv, "field 'badgeIv'", ImageView.class);
        target.badgeNameTv = Utils.findRequiredViewAsType(source, R.id.badge_name_tv, "field 'badgeNameTv'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        InteractInputBottom target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sendMsgEdit = null;
        target.sendMsgBtn = null;
        target.smartTabLayout = null;
        target.viewPager = null;
        target.badgeRl = null;
        target.badgeIv = null;
        target.badgeNameTv = null;

        // Removes the listener so the button no longer reaches the fragment.
        sendMsgBtnView.setOnClickListener(null);
        sendMsgBtnView = null;

    }
}
