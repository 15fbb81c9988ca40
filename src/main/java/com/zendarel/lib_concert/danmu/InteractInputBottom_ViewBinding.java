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

import butterknife.b;
import butterknife.internal.a;
import butterknife.internal.c;

import com.zendarel.lib_concert.R;
import com.zendarel.uem.amberio.UEMAgent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class InteractInputBottom_ViewBinding implements b {
    private InteractInputBottom target;

    private View sendMsgBtnView;

    @UiThread
    public InteractInputBottom_ViewBinding(InteractInputBottom target, View source) {
        this.target = target;

        target.sendMsgEdit = c.b(source, R.id.interact_sendmsg_content, "field 'sendMsgEdit'", EditText.class);
        View view;
        // The same view serves as both the button field and the click target.
        view = c.a(source, R.id.interact_sendmsg_btn, "field 'sendMsgBtn' and method 'sendMsgBtnClick'");
        target.sendMsgBtn = c.c(view, R.id.interact_sendmsg_btn, "field 'sendMsgBtn'", Button.class);
        // This is kept so unbind can remove the click listener.
        sendMsgBtnView = view;
        // Each click is reported to UEMAgent before sendMsgBtnClick runs.
        view.setOnClickListener(new a() {
            public void doClick(View clickedView) {
                UEMAgent.onClick(clickedView);
                target.sendMsgBtnClick();
            }
        });
        target.smartTabLayout = c.b(source,R.id.stl_danmu_title,"field 'smartTabLayout'",SmartTabLayout.class);
        target.viewPager = c.b(source,R.id.vp_danmu_content,"field 'viewPager'",ViewPager.class);
        target.badgeRl = c.b(source, R.id.badge_rl, "field 'badgeRl'", RelativeLayout.class);
        target.badgeIv = c.b(source, R.id.badge_iv, "field 'badgeIv'", ImageView.class);
        target.badgeNameTv = c.b(source, R.id.badge_name_tv, "field 'badgeNameTv'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        InteractInputBottom target = this.target;
        // A second unbind throws, so bindings are released exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so a repeated call fails fast.
        this.target = null;

        target.sendMsgEdit = null;
        target.sendMsgBtn = null;
        target.smartTabLayout = null;
        target.viewPager = null;
        target.badgeRl = null;
        target.badgeIv = null;
        target.badgeNameTv = null;

        // Removing the listener drops its reference to the fragment held through the anonymous
        // class.
        sendMsgBtnView.setOnClickListener(null);
        sendMsgBtnView = null;

    }
}
