/*
 * Connects ConcertPayFragment to its layout for ButterKnife. The constructor looks up each view by
 * id, casts it into the matching fragment field and installs a click listener on the six clickable
 * views. Each listener records the click with UEMAgent.onClick and then forwards the view to the
 * fragment's onClick, which dispatches by id. The clickable views are also kept in private fields,
 * so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.zendarel.lib_concert.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;
import com.zendarel.uem.amberio.UEMAgent;

public class ConcertPayFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ConcertPayFragment target;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source, using
     * the description text in the message, so each of these ids must exist in the inflated layout.
     */
    @UiThread
    public ConcertPayFragment_ViewBinding(final ConcertPayFragment target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fullscreen, "field 'mFullScreenBtn' and method 'onClick'");
        target.mFullScreenBtn = Utils.castView(view, R.id.fullscreen, "field 'mFullScreenBtn'", ImageButton.class);
        fullscreenView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable
        // has run on the main thread, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                UEMAgent.onClick(v);
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageButton.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                UEMAgent.onClick(v);
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onClick'");
        target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", TextView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                UEMAgent.onClick(v);
                target.onClick(v);
            }
        });
        // These views have no click handler, so they are only looked up and cast.
        target.mDouble = Utils.findRequiredViewAsType(source, R.id.angle_pay_double, "field 'mDouble'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.angle_pay_single, "field 'mSingle' and method 'onClick'");
        target.mSingle = Utils.castView(view, R.id.angle_pay_single, "field 'mSingle'", TextView.class);
        singleView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                UEMAgent.onClick(v);
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.original, "field 'mOriginal' and method 'onClick'");
        target.mOriginal = Utils.castView(view, R.id.original, "field 'mOriginal'", TextView.class);
        originalView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                UEMAgent.onClick(v);
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip, "field 'mVip' and method 'onClick'");
        target.mVip = Utils.castView(view, R.id.vip, "field 'mVip'", TextView.class);
        vipView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                UEMAgent.onClick(v);
                target.onClick(v);
            }
        });
        target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mSub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'mSub'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mAnglePayLayout = Utils.findRequiredViewAsType(source, R.id.angle_pay_layout, "field 'mAnglePayLayout'", RelativeLayout.class);
    }

    /**
     * Throws IllegalStateException if called twice. Fields are nulled so the fragment stops
     * holding its views, and listeners are removed so the views stop holding the fragment.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        ConcertPayFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFullScreenBtn = null;
        target.mBack = null;
        target.mPay = null;
        target.mDouble = null;
        target.mSingle = null;
        target.mOriginal = null;
        target.mVip = null;
        target.mTip = null;
        target.mTitle = null;
        target.mSub = null;
        target.mTime = null;
        target.mAnglePayLayout = null;

        fullscreenView.setOnClickListener(null);
        fullscreenView = null;
        backView.setOnClickListener(null);
        backView = null;
        payView.setOnClickListener(null);
        payView = null;
        singleView.setOnClickListener(null);
        singleView = null;
        originalView.setOnClickListener(null);
        originalView = null;
        vipView.setOnClickListener(null);
        vipView = null;
    }

    /**
     * References to the six clickable views, kept only so unbind can detach their listeners.
     */
    private View fullscreenView;
    private View backView;
    private View payView;
    private View singleView;
    private View originalView;
    private View vipView;
}
