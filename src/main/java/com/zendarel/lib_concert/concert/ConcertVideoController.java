/*
 * Adds concert behaviour to the base video controller: it inflates its own controller layout,
 * sends clicks on a fixed set of buttons to the listener held by the base class, and keeps three
 * flags (danmu switch on, projection hidden, angle button shown). Every setter stores its flag and
 * then calls disableUnsupportedButtons. That method works out the visibility of all these buttons
 * from the flags, the current orientation and the concert's VR support, so the flags carry over
 * when the view is rebuilt. initView must have created mRootView before any buttons are touched.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.baseplayer.BaseVideoController;
import com.zendarel.lib_concert.view.RedPacketEntranceView;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;

import javax.inject.Inject;

/**
 * 演唱会播放器的控制器：在基类的播放控制之外，把其他按钮的点击交给播放Fragment，
 * 并管理弹幕开关、投屏、机位和红包入口
 */
public class ConcertVideoController extends BaseVideoController {
    /** 点击交给 setOtherFunctionListener 设置的监听 */
    private static final int[] OTHER_FUNCTION_IDS = {R.id.bt_fullscreen, R.id.btn_back, R.id.share,
            R.id.bt_switch_definition, R.id.ib_wimo_printscreen, R.id.vr_image, R.id.comment, R.id.hotword,
            R.id.iv_screenshot, R.id.ib_audio_live, R.id.ibt_video_switch, R.id.ibt_gift, R.id.iv_multiscreen,
            R.id.iv_concert_record, R.id.concert_feedback};
    /** 只在横屏显示（竖屏时播放区左上角有页面自己的返回键）；VR 另外还要演唱会有 VR */
    private static final int[] LANDSCAPE_IDS = {R.id.btn_back, R.id.danmu_switch, R.id.comment, R.id.hotword, R.id.ibt_gift,
            R.id.iv_multiscreen, R.id.concert_feedback};

    /**
     * Whether the danmu switch is on; posted on the bus with each tap and shown as the switch's
     * selected state.
     */
    private boolean mDanMuOpen;
    /**
     * Stored inverted from setShowVideoProjection, so it starts false and the projection button
     * shows until told otherwise.
     */
    private boolean mHideProjection;
    /**
     * False until updateAspectView receives true, so the angle-switch button stays hidden by
     * default.
     */
    private boolean mShowAspect;
    private RedPacketEntranceView mRedPacketView;

    @Inject
    public ConcertVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getControllerViewId() {
        return R.layout.concert_video_controller;
    }

    /**
     * 每次（包括横竖屏切换后）重新生成控制器视图时设置按钮的点击
     */
    @Override
    protected void initView(Context context) {
        super.initView(context);
        if (mRootView == null) {
            return;
        }
        // Ids missing from the inflated layout are skipped rather than failing.
        for (int id : OTHER_FUNCTION_IDS) {
            View view = mRootView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickOther(v);
                    }
                });
            }
        }
        mRootView.findViewById(R.id.danmu_switch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // The flag flips before the post, so the bus carries the new state; e.g. a tap
                // while off sets it true, selects the switch, then posts true.
                updateDanMuSwitchOpen(!mDanMuOpen);
                RxBus.getInstance().post(1342177286L, mDanMuOpen);
            }
        });
    }

    /**
     * Forwards a click to the mOnClickListener from the base class, and does nothing when none is
     * set.
     */
    void onClickOther(View view) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
    }

    @Override
    protected void disableUnsupportedButtons() {
        if (mRootView == null) {
            return;
        }
        // Orientation is read on each call, so calling this after a rotation shows or hides the
        // landscape-only ids.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        for (int id : LANDSCAPE_IDS) {
            mRootView.findViewById(id).setVisibility(landscape ? VISIBLE : GONE);
        }
        boolean hasVR = getConcertInfo() != null && getConcertInfo().hasVR();
        // VR needs both conditions: portrait with VR hides it, landscape without VR hides it, and
        // only landscape with VR shows it.
        mRootView.findViewById(R.id.vr_image).setVisibility(landscape && hasVR ? VISIBLE : GONE);
        mRootView.findViewById(R.id.ib_wimo_printscreen).setVisibility(mHideProjection ? GONE : VISIBLE);
        mRootView.findViewById(R.id.ibt_video_switch).setVisibility(mShowAspect ? VISIBLE : GONE);
        mRootView.findViewById(R.id.danmu_switch).setSelected(mDanMuOpen);
    }

    @Override
    protected void doshare() {
        if (mRootView != null) {
            onClickOther(mRootView.findViewById(R.id.share));
        }
    }

    public void updateDanMuSwitchOpen(boolean open) {
        mDanMuOpen = open;
        disableUnsupportedButtons();
    }

    public boolean isDanMuOpen() {
        return mDanMuOpen;
    }

    public void setShowVideoProjection(boolean show) {
        mHideProjection = !show;
        disableUnsupportedButtons();
    }

    /**
     * @param hasAngles 是否有其他机位可切换
     */
    public void updateAspectView(Boolean hasAngles) {
        // A null Boolean counts as false instead of failing on unboxing.
        mShowAspect = hasAngles != null && hasAngles;
        disableUnsupportedButtons();
    }

    public void setRedPacketView(RedPacketEntranceView redPacketView) {
        mRedPacketView = redPacketView;
    }

    /**
     * 按当前方向显示红包入口（有红包时）：横屏显示，竖屏只在 inPortrait 时显示
     */
    public void showRedPacketEntryView(boolean inPortrait) {
        if (mRedPacketView != null) {
            boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // E.g. portrait with inPortrait false hides the entry; landscape shows it whatever
            // inPortrait is.
            mRedPacketView.setVisibility(landscape || inPortrait ? VISIBLE : GONE);
        }
    }

    /**
     * 横屏时控制器避开刘海
     */
    public void setMargin4Notch() {
        if (mRootView == null) {
            return;
        }
        // Cutout insets exist only from API 28; on earlier versions the null insets lead to zero
        // padding.
        WindowInsets insets = Build.VERSION.SDK_INT >= 28 ? getRootWindowInsets() : null;
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape && cutout != null) {
            // Only the left and right safe insets apply; in portrait or with no cutout the padding
            // is reset to zero, so earlier landscape padding does not linger.
            mRootView.setPadding(cutout.getSafeInsetLeft(), 0, cutout.getSafeInsetRight(), 0);
        } else {
            mRootView.setPadding(0, 0, 0, 0);
        }
    }
}
