/*
 * Shows the screen that asks the user to open a membership to watch an angle. The open button
 * sends a logged-in user to the membership page; otherwise it sets mIsLoginUndo and starts a
 * login. Each onResume checks whether the user is now a super member or has an hour package. If
 * so, the AngleVIPState is told to play; otherwise a login started from this screen is followed by
 * the membership page. A fullscreen toggle, notch padding and onBackPress handle the orientation,
 * and the state reference is dropped in onDestroyView.
 */
package com.zendarel.lib_concert.concert;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.zendarel.android.util.NotchUtils;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.R2;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.state.AngleVIPState;
import com.zendarel.rx.lifecycle.BaseLifecycleFragment;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

public class AngleVIPFragment extends BaseLifecycleFragment {
    /**
     * Set in onViewCreated from the FROM_TRY_WATCH_END argument.
     */
    @BindView(2131493664)
    protected TextView mTitle;

    @Nullable
    @BindView(R2.id.bt_fullscreen)
    protected ImageButton mFullScreenBtn;

    @BindView(R2.id.open)
    protected TextView mOpen;

    @BindView(R2.id.angle_vip_layout)
    protected RelativeLayout mAngleVipLayout;

    /**
     * Set when the open button starts a login; onResume consumes it once, to continue to the
     * membership page.
     */
    private boolean mIsLoginUndo = false;

    /**
     * Told to play in onResume once the user has membership rights; it is set through
     * setShowVIPConcertState and cleared in onDestroyView.
     */
    private AngleVIPState mShowVIPConcertState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setShowVIPConcertState(AngleVIPState showVIPConcertState) {
        mShowVIPConcertState = showVIPConcertState;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_angle_vip, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getBoolean returns false for an absent key, which picks the
            // concert_try_watch_end_vip text.
            mTitle.setText(bundle.getBoolean("FROM_TRY_WATCH_END") ? getResources().getString(R.string.concert_try_watch_open_vip) : getResources().getString(R.string.concert_try_watch_end_vip));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the fullscreen button and portrait shows it; other orientation values
        // leave it as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            mFullScreenBtn.setVisibility(View.INVISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mFullScreenBtn.setVisibility(View.VISIBLE);
        }
        setMargin4Notch();
    }

    /**
     * Same padding rules as AnglePayFragment.setMargin4Notch: cleared in portrait, and side
     * padding of the status bar height in landscape when a notch or a display cutout is found.
     */
    public void setMargin4Notch() {
        if (mAngleVipLayout != null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mAngleVipLayout.setPadding(0, 0, 0, 0);
            } else {
                int statusHeight = ScreenUtil.getStatusHeight(getContext());
                if (NotchUtils.hasNotch(getContext())) {
                    mAngleVipLayout.setPadding(statusHeight, 0, statusHeight, 0);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getView() != null && getView().getRootWindowInsets() != null) {
                        DisplayCutout displayCutout = getView().getRootWindowInsets().getDisplayCutout();
                        if (displayCutout != null && displayCutout.getBoundingRects().size() > 0) {
                            mAngleVipLayout.setPadding(statusHeight, 0, statusHeight, 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the membership page or the login.
        // Playback can therefore start as soon as membership is present, and the login follow-up
        // below is skipped.
        if (UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate()) {
            if (mShowVIPConcertState != null)
                mShowVIPConcertState.changePlayVideoState();
            return;
        }
        if (mIsLoginUndo) {
            // Cleared before the check, so the follow-up happens at most once, even if the login
            // did not succeed.
            mIsLoginUndo = false;
            //如果是跳到登录之后开通会员
            if (UserServiceManager.isLoginSuccess()) {
                Util.openMember(getContext());
            }
        }

    }

    /**
     * 全屏切换
     */
    public void switchFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 竖屏切换
     */
    public void switchPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The fullscreen button toggles the orientation, the back button defers to the activity, and
     * the open button leads to the membership page or to a login.
     */
    @OnClick({R2.id.bt_fullscreen, R2.id.vip_back, R2.id.open})
    protected void onClick(View view) {
        UEMAgent.onClick(view);
        LogUtils.e("view.getId()", view.getId() + "");
        if (view.getId() == R.id.bt_fullscreen) {

            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                switchPortrait();
            } else {
                switchFullScreen();
            }
        } else if (view.getId() == R.id.vip_back) {
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                Util.printException(e);
            }

        } else if (view.getId() == R.id.open) {
            if (UserServiceManager.isLoginSuccess()) {
                Util.openMember(getContext());
            } else {
                // The flag has to be set before the login starts, so that the onResume after the
                // login sees it.
                mIsLoginUndo = true;
                UserServiceManager.startLogin();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the state here stops onResume from calling into it after the view is gone,
        // until it is set again.
        mShowVIPConcertState = null;
    }

    /**
     * Returns true when the press was used to leave landscape by requesting portrait. It returns
     * false in portrait, without a host, or on any exception.
     */
    public boolean onBackPress() {
        try {
            if (getHost() != null) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return true;
                } else {
                    return false;

                }
            } else {
                return false;
            }
        } catch (Exception e) {
            Util.printException(e);
            return false;
        }
    }
}
