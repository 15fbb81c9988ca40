/*
 * Runs a cast session that sends a concert video to a TV device and shows its progress in a small
 * panel that resizes with screen orientation. The host must call setTvDeviceInfo, setmProjection,
 * setmVideoRxBusAction and, for quality switching, setmConcertAddressController before the view is
 * created, because onViewCreated starts casting at once. Casting is a chain: castVideo connects to
 * the device, a successful connect calls getPlayUrl, each address it emits goes to castPlay, and
 * every outcome becomes a Message for mHandler, which alone changes the status views. Quality
 * changes come from two picker fragments shown in an OrientationContainerFragment; both write
 * currentRate and restart the chain. Exits are reported to other screens as RxBus events.
 */
package com.zendarel.lib_concert.concert.videoprojection;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendarel.android.MiGuHandler;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.fragment.OrientationContainerFragment;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.R2;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.baseplayer.QualitySelFragment;
import com.zendarel.lib_concert.concert.IVideoAddressController;
import com.zendarel.lib_concert.concert.VideoAddress;
import com.zendarel.router.utils.TextUtils;
import com.zendarel.rx.lifecycle.BaseLifecycleFragment;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;

public class ProjectionCastFragment extends BaseLifecycleFragment implements View.OnClickListener{
    /**
     * Message codes read by mHandler: success, failure and finish are the only three states the
     * status panel can show.
     */
    private static final int CONNECTION_STATE_SUCCESS = 0;
    private static final int CONNECTION_STATE_FAILED = 1;
    private static final int CONNECTION_STATE_FINISH = 2;

    @BindView(R2.id.exit_btn)
    protected TextView exitBtn;
    @BindView(R2.id.btn_back)
    protected ImageButton backBtn;
    @BindView(R2.id.change_quality_btn)
    protected TextView changeQualityBtn;
    @BindView(R2.id.ch_va_btn)
    protected TextView chVaBtn;
    @BindView(R2.id.re_projection)
    protected TextView reProjection;
    @BindView(R2.id.down_selector)
    protected RelativeLayout downSelector;
    @BindView(R2.id.proj_eq_name)
    protected TextView projEqName;
    @BindView(R2.id.projection_state)
    protected TextView projectionState;
    @BindView(R2.id.casting_layout)
    protected LinearLayout castingLayout;
    @BindView(R2.id.cast_anim)
    protected ImageView castAnim;
    @BindView(R2.id.cast_anim_1)
    protected ImageView castAnim1;
    @BindView(R2.id.cast_anim_2)
    protected ImageView castAnim2;
    @BindView(R2.id.root_layout)
    protected RelativeLayout rootLayout;

    /**
     * Picker shown for landscape; created once by initFragment and reused on later opens until
     * onDestroy clears it.
     */
    private Fragment angleFragment;
    /**
     * Picker shown for portrait; same lifetime as angleFragment.
     */
    private Fragment qualityPortraitFragment;
    /**
     * Container built anew on each quality click; kept so dimissDialogFragment can close it when
     * the bus event arrives.
     */
    private OrientationContainerFragment orientationContainerFragment;
    /**
     * Supplies the event payloads posted on exit; onClick and onDestroy use it without a null
     * check, so it must be set before either runs.
     */
    private IVideoRxBusAction mVideoRxBusAction;
    /**
     * Source of play addresses, the current rate and the supported rates; when null, initData
     * keeps the default rate and getPlayUrl and initFragment cannot run.
     */
    protected IVideoAddressController mConcertAddressController;

    protected boolean mBuyAngle; // 是否可以购买角度视频
    protected boolean mNeedBuyAngle; // 购买角度是否能播放视频

    /**
     * Target device; its name fills projEqName and it is passed to connectDevice on each cast
     * attempt.
     */
    private TVDeviceInfo tvDeviceInfo;
    /**
     * Rate level used for casting and shown on the quality button; stays 3 only when no address
     * controller was set before initData.
     */
    private int currentRate = 3;

    /**
     * Set when the user leaves through a button, so onDestroy does not post the dismiss event a
     * second time.
     */
    private boolean mIsNormalExitProjection;
    /**
     * Player that connects and plays; castVideo uses it without a null check, so it must be set
     * before the view is created.
     */
    protected IProjectionPlayer mProjectionPlayer;

    /**
     * Every status change goes through this handler, so the listeners below never touch views
     * directly; each case sets state text, retry link and animation visibility together.
     */
    private MiGuHandler mHandler = new MiGuHandler() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CONNECTION_STATE_SUCCESS:
                    // Updates the button label here because currentRate may have changed through
                    // the picker since the last success.
                    changeQualityBtn.setText(VideoAddress.getRateValue(currentRate));
                    projectionState.setVisibility(View.VISIBLE);
                    projectionState.setText(BaseApplication.getApplication().getResources().getString(R.string.proj_projecting));
                    reProjection.setVisibility(View.GONE);
                    // The three frame animations are started after the casting row is made
                    // visible; their drawables must be AnimationDrawable or the casts below fail.
                    castingLayout.setVisibility(View.VISIBLE);
                    ((AnimationDrawable) castAnim.getDrawable()).start();
                    ((AnimationDrawable) castAnim1.getDrawable()).start();
                    ((AnimationDrawable) castAnim2.getDrawable()).start();
                    break;
                case CONNECTION_STATE_FAILED:
                    projectionState.setVisibility(View.VISIBLE);
                    projectionState.setText(BaseApplication.getApplication().getResources().getString(R.string.proj_failed));
                    // Failure is the only state that shows the retry link, whose click calls
                    // castVideo again with the same rate.
                    reProjection.setVisibility(View.VISIBLE);
                    castingLayout.setVisibility(View.INVISIBLE);
                    break;
                case CONNECTION_STATE_FINISH:
                    // Playback finished: the retry link and the animation row are both hidden, so
                    // the panel shows only the finish text.
                    projectionState.setVisibility(View.VISIBLE);
                    projectionState.setText(BaseApplication.getApplication().getResources().getString(R.string.proj_projection_finish));
                    reProjection.setVisibility(View.GONE);
                    castingLayout.setVisibility(View.INVISIBLE);
                    break;
            }
            return false;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment's @Subscribe methods with the bus; the matching destroy call in
        // onDestroy removes them.
        RxBus.getInstance().init(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_concert_video_projection_cast,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because every later step in this method touches the bound views.
        ButterKnife.bind(this,view);
        skinChange();
        initListeners();
        initData();
        // Applies sizes for the orientation the fragment starts in; later changes arrive through
        // onConfigurationChanged.
        changeOrientation(getResources().getConfiguration());
    }

    private void skinChange() {
        // Takes the exit button background from the current skin, looked up by both resource id
        // and resource name.
        exitBtn.setBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_proj_view_exit_btn_bg,"skin_proj_view_exit_btn_bg"));
    }

    private void initListeners() {
        backBtn.setOnClickListener(this);
        exitBtn.setOnClickListener(this);
        changeQualityBtn.setOnClickListener(this);
        chVaBtn.setOnClickListener(this);
        reProjection.setOnClickListener(this);
        // All six views share this fragment's onClick, which tells them apart by view id.
        downSelector.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientation(newConfig);
    }

    private void changeOrientation(Configuration newConfig) {
        // The defaults below equal the portrait values, so any orientation other than landscape,
        // such as an undefined one, gets the portrait sizes.
        Resources resources = BaseApplication.getApplication().getResources();
        int backGroundWidth = (int) resources.getDimension(R.dimen.dp_144);
        int backGroundHeight = (int) resources.getDimension(R.dimen.dp_80);
        int btnWidth = (int) resources.getDimension(R.dimen.dp_60);
        int btnHeight = (int) resources.getDimension(R.dimen.dp_24);
        float btnTextSize = 10;
        float btnTvSize = 13;
        float btnReTvSize = 9;
        int btnWidthLine = (int) resources.getDimension(R.dimen.dp_3);
        int btnHeightLine = (int) resources.getDimension(R.dimen.dp_2);
        int castMarginBottom = (int) resources.getDimension(R.dimen.dp_12);
        int downSelectorMarginY = (int) resources.getDimension(R.dimen.dp_16);

        // Portrait repeats the defaults; landscape roughly doubles the panel, for example
        // background from dp_144 by dp_80 to dp_258 by dp_144, and text from 10 sp to 16 sp on the
        // buttons.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            backGroundWidth = (int) resources.getDimension(R.dimen.dp_144);
            backGroundHeight = (int) resources.getDimension(R.dimen.dp_80);
            btnWidth = (int) resources.getDimension(R.dimen.dp_60);
            btnHeight = (int) resources.getDimension(R.dimen.dp_24);
            btnTextSize = 10;
            btnTvSize = 13;
            btnReTvSize = 9;
            btnWidthLine = (int) resources.getDimension(R.dimen.dp_3);
            btnHeightLine = (int) resources.getDimension(R.dimen.dp_2);
            castMarginBottom = (int) resources.getDimension(R.dimen.dp_12);
            downSelectorMarginY = (int) resources.getDimension(R.dimen.dp_16);
        }else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            backGroundWidth = (int) resources.getDimension(R.dimen.dp_258);
            backGroundHeight = (int) resources.getDimension(R.dimen.dp_144);
            btnWidth = (int) resources.getDimension(R.dimen.dp_115);
            btnHeight = (int) resources.getDimension(R.dimen.dp_35);
            btnTextSize = 16;
            btnTvSize = 16;
            btnReTvSize = 12;
            btnWidthLine = (int) resources.getDimension(R.dimen.dp_6);
            btnHeightLine = (int) resources.getDimension(R.dimen.dp_4);
            castMarginBottom = (int) resources.getDimension(R.dimen.dp_22);
            downSelectorMarginY = (int) resources.getDimension(R.dimen.dp_46);
        }
        // All sizing is handed to changeView in one call, so both orientations go through the same
        // layout code.
        changeView(backGroundWidth,backGroundHeight,btnWidth,btnHeight,btnTextSize,btnTvSize,btnReTvSize,btnWidthLine,btnHeightLine,castMarginBottom,downSelectorMarginY);

    }

    private void changeView(int backGroundWidth, int backGroundHeight, int btnWidth, int btnHeight,float btnTextSize,float btnTvSize,float btnReTvSize,int btnWidthLine,int btnHeightLine,int castMarginBottom,int downSelectorMarginY) {
        // Each view gets new params built for its parent layout type, so the params class here has
        // to match the parent in the inflated layout.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                backGroundWidth, backGroundHeight);
        rootLayout.setLayoutParams(rootParams);

        // The selector row is as wide as the panel and sits downSelectorMarginY below the top,
        // dp_16 in portrait or dp_46 in landscape.
        RelativeLayout.LayoutParams downSelectorParams = new RelativeLayout.LayoutParams(
                backGroundWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        downSelectorParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        downSelectorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        downSelectorParams.setMargins(0, downSelectorMarginY, 0, 0);
        downSelector.setLayoutParams(downSelectorParams);

        LinearLayout.LayoutParams qualityBtnParams = new LinearLayout.LayoutParams(
                btnWidth, btnHeight);

        LinearLayout.LayoutParams exitBtnParams = new LinearLayout.LayoutParams(
                btnWidth, btnHeight);


        changeQualityBtn.setLayoutParams(qualityBtnParams);
        // Text sizes are given in sp, so they also follow the user's font scale on top of the
        // orientation values.
        changeQualityBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnTextSize);

        // Only the exit button gets a left margin, which keeps a fixed dp_16 gap after the quality
        // button in both orientations.
        exitBtnParams.setMargins((int) BaseApplication.getApplication().getResources().getDimension(R.dimen.dp_16), 0, 0, 0);
        exitBtn.setLayoutParams(exitBtnParams);
        exitBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnTextSize);
        projEqName.setTextSize(TypedValue.COMPLEX_UNIT_SP,btnTvSize);

        projectionState.setTextSize(TypedValue.COMPLEX_UNIT_SP,btnReTvSize);
        reProjection.setTextSize(TypedValue.COMPLEX_UNIT_SP,btnReTvSize);

        // Pins the animation row to the bottom of the panel, lifted by castMarginBottom, dp_12
        // portrait or dp_22 landscape.
        RelativeLayout.LayoutParams castingLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        castingLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        castingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        castingLayoutParams.setMargins(0, 0, 0, castMarginBottom);
        castingLayout.setLayoutParams(castingLayoutParams);

        // The three animation bars share size and gravity; each gets its own params object, since
        // mutating one shared object would also change views already laid out with it.
        LinearLayout.LayoutParams castAnimParams = new LinearLayout.LayoutParams(
                btnWidthLine, btnHeightLine);
        castAnimParams.setMargins((int) BaseApplication.getApplication().getResources().getDimension(R.dimen.dp_3), 0, (int) BaseApplication.getApplication().getResources().getDimension(R.dimen.dp_3), 0);
        castAnimParams.gravity = Gravity.CENTER;
        castAnim.setLayoutParams(castAnimParams);
        // The copy keeps width, height and centre gravity; the margins are then reset, so the
        // middle bar has none while the outer bars get dp_3 on each side.
        castAnimParams = new LinearLayout.LayoutParams(castAnimParams);
        castAnimParams.setMargins(0, 0, 0, 0);
        castAnim1.setLayoutParams(castAnimParams);
        castAnimParams = new LinearLayout.LayoutParams(castAnimParams);
        castAnimParams.setMargins((int) BaseApplication.getApplication().getResources().getDimension(R.dimen.dp_3), 0, (int) BaseApplication.getApplication().getResources().getDimension(R.dimen.dp_3), 0);
        castAnim2.setLayoutParams(castAnimParams);

    }

    private void initData() {
        // The name is only written when it is non-empty, so a missing or blank device name leaves
        // the layout's text.
        if (tvDeviceInfo != null && !TextUtils.isEmpty(tvDeviceInfo.getName()) && projEqName != null)
            projEqName.setText(tvDeviceInfo.getName());

        if (projectionState != null){
            projectionState.setVisibility(View.VISIBLE);
            projectionState.setText(BaseApplication.getApplication().getResources().getString(R.string.proj_projection));
        }
        if (reProjection != null){
            reProjection.setVisibility(View.GONE);
        }
        // Starts at the rate the player page was using, so the TV receives the same quality;
        // without a controller the default 3 stays.
        if(mConcertAddressController != null)
            currentRate = mConcertAddressController.getCurRateLevel();
        // The animation row stays hidden until a connect succeeds; INVISIBLE keeps its space so
        // the panel does not jump when it appears.
        if(castingLayout != null)
            castingLayout.setVisibility(View.INVISIBLE);
        // Casting starts as soon as the view is ready; there is no separate start action.
        castVideo(currentRate);
    }

    private void castVideo(final int currentRate) {
        // Stops any current playback first, so a retry or a quality change always reconnects from
        // a stopped player.
        mProjectionPlayer.stop();
        // The listener only builds a Message; the view changes happen in mHandler, whatever thread
        // delivers the result.
        mProjectionPlayer.connectDevice(tvDeviceInfo, new ProjectioConnectListener() {
            @Override
            public void onConnectResult(boolean result) {
                Message message = new Message();
                if (result) {
                    // Builds a DlnaEvent of the host app by reflection and sets its type
                    try {
                        Class clazz = Class.forName("pelmezo.mobilemusic.dlna.DlnaEvent");
                        Object dlnaEvent = clazz.newInstance();
                        Field type = clazz.getDeclaredField("type");
                        type.setAccessible(true);
                        type.setInt(dlnaEvent, 10);
                    } catch (Throwable e) {
                        Util.printException(e);
                    }
                    message.obj = tvDeviceInfo;
                    message.what = CONNECTION_STATE_SUCCESS;
                    // The address is requested only after a successful connect; a failed connect
                    // never reaches castPlay.
                    getPlayUrl(currentRate);
                } else {
                    message.what = CONNECTION_STATE_FAILED;
                }
                // Sent on both branches, so each connect attempt ends in exactly one success or
                // failure update.
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Requires mConcertAddressController to be non-null. Results are observed on the Android main
     * thread, so castPlay and the failure message run there. Every emitted address starts a new
     * play call until the fragment is destroyed.
     */
    private void getPlayUrl(int currentRate) {
        mConcertAddressController.getAddress(currentRate).
                observeOn(AndroidSchedulers.mainThread()).
                compose(this.<String>bindLife()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String url) {
                        castPlay(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.printException(e);
                        sendPlayFailedMessage();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shared by the address error path and a failed play result, so both show the same failure
     * state and retry link.
     */
    private void sendPlayFailedMessage() {
        Message message = new Message();
        message.what = CONNECTION_STATE_FAILED;
        mHandler.sendMessage(message);
    }

    private void castPlay(String url) {
        // Each play result or completion is turned into a handler message; seek and position
        // updates are ignored here.
        mProjectionPlayer.play(url, true, new ProjectionPlayListener() {
            @Override
            public void onPlayResult(boolean result) {
                // Only a false result changes the panel; a true result keeps the projecting state
                // set on connect.
                if(!result)
                    sendPlayFailedMessage();
            }

            @Override
            public void onSeekComplete(int time) {

            }

            @Override
            public void onPositionUpdate(long duration, long position) {

            }

            @Override
            public void onCompletion() {
                Message message = new Message();
                message.what = CONNECTION_STATE_FINISH;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the UEM agent before handling it, for every view in this fragment.
        UEMAgent.onClick(v);
        int id = v.getId();
        if(id == R.id.down_selector){
            // Marks a user-initiated exit first, so onDestroy skips its own dismiss post when the
            // fragment is torn down afterwards.
            mIsNormalExitProjection = true;
            RxBus.getInstance().post(1610612749L,mVideoRxBusAction.getDelProjectAction());
            // The second event carries this fragment's FragmentManager, so the receiver can act on
            // the same fragment stack.
            RxBus.getInstance().post(1610612767L,getFragmentManager());
        } else if(id == R.id.change_quality_btn){
            // Builds a fresh container on each click; initFragment must run before the two
            // setters, because it creates the pickers they receive.
            orientationContainerFragment = new OrientationContainerFragment();
            initFragment();
            orientationContainerFragment.setOrientationPortraitFragment(qualityPortraitFragment);
            orientationContainerFragment.setOrientationLandscapeFragment(angleFragment);
            orientationContainerFragment.show(getFragmentManager(), "show");
        } else if(id == R.id.btn_back
                || id == R.id.exit_btn){
            // Back and exit end the session the same way: remove the projection and dismiss its
            // dialog through two events with one code.
            mIsNormalExitProjection = true;
            RxBus.getInstance().post(1610612749L,mVideoRxBusAction.getDelProjectAction());
            RxBus.getInstance().post(1610612749L,mVideoRxBusAction.getDisMissProjectionDialog());
        } else if(id == R.id.re_projection){
            // Retries with the rate last chosen, going through stop and connect again.
            castVideo(currentRate);
        }

    }

    /**
     * Builds the two quality pickers on first use and refreshes their data and listeners on every
     * call, so a reopened picker shows the latest currentRate. Both listeners follow the same
     * rules: picking the current rate only shows a notice; a VIP rate without mBuyAngle needs a
     * login and then a super membership or hour package before the switch happens. For example,
     * with currentRate 3, a logged-in super member picking 4 sets currentRate to 4 and calls
     * castVideo(4), while a non-member sees the membership dialog and currentRate stays 3.
     */
    public void initFragment(){
        Bundle bundle = new Bundle();
        // The same bundle goes to both pickers; because arguments are set only when a picker is
        // first created, later changes to mBuyAngle or mNeedBuyAngle do not reach these arguments,
        // though the listeners read mBuyAngle live.
        bundle.putBoolean("orientation",false);
        bundle.putBoolean("buyangle",mBuyAngle);
        bundle.putBoolean("need_buyangle",mNeedBuyAngle);
        // Fragments are reused across opens, so only the first call creates them.
        if(angleFragment == null){
            angleFragment = new QualitySelFragment();
            angleFragment.setArguments(bundle);
        }

        if(qualityPortraitFragment == null){
            qualityPortraitFragment = new QualityPortraitFragment();
            qualityPortraitFragment.setArguments(bundle);
        }

        ((QualitySelFragment)angleFragment).setNeedData(mConcertAddressController.getSupportRate(),currentRate);
        ((QualitySelFragment)angleFragment).setOnClickListener(new QualitySelFragment.QualitySelResListener() {
            @Override
            public void selQuality(int rate, boolean isVip) {
                // Choosing the rate already in use does not reconnect; it falls through to the
                // notice at the end.
                if (rate != currentRate) {
                    if (isVip && !mBuyAngle) {
                        // Without a login the rate is left unchanged; the user must pick again
                        // after logging in.
                        if (!UserServiceManager.isLoginSuccess()) {
                            UserServiceManager.startLogin();
                            MiguToast.showNomalNotice(BaseApplication.getApplication(), "您正在点播高品质资源，先登录哦");
                        } else if(!UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate()) {
                            // The dialog needs a live activity; if the fragment is detached
                            // nothing is shown and the rate stays the same.
                            if (ProjectionCastFragment.this.getActivity() != null) {
                                UserServiceManager.showSuperMemberDialog(ProjectionCastFragment.this.getActivity(), null,
                                        ProjectionCastFragment.this.getActivity().getString(R.string.open_super_member_1080_title),
                                        ProjectionCastFragment.this.getActivity().getString(R.string.open_super_member_1080_content),
                                        new RouterCallback() {
                                            @Override
                                            public void callback(RobotActionResult resultAction) {
                                                // Only a Boolean true result opens the membership
                                                // page; null, non-Boolean or false results do
                                                // nothing.
                                                if (resultAction != null && resultAction.getResult() instanceof Boolean && (boolean) resultAction.getResult()) {
                                                    Util.openMemberWithTitle(ProjectionCastFragment.this.getActivity(), ProjectionCastFragment.this.getActivity().getString(R.string.open_super_member_1080_title));
                                                }
                                            }
                                        });
                            }
                        } else {
                            // Logged in with a qualifying membership: the VIP rate is accepted and
                            // casting restarts at it.
                            currentRate = rate;
                            castVideo(currentRate);
                        }
                    } else {
                        // Non-VIP rates, or any rate when mBuyAngle is set, switch without account
                        // checks.
                        currentRate = rate;
                        castVideo(currentRate);
                    }
                } else {
                    // The notice names the rate through VideoAddress.getRateValue, the same label
                    // shown on the quality button.
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), "当前播放的已经是" + VideoAddress.getRateValue(rate));
                }

            }
        });

        ((QualityPortraitFragment)qualityPortraitFragment).setNeedData(mConcertAddressController.getSupportRate(),currentRate);
        ((QualityPortraitFragment)qualityPortraitFragment).setOnClickListener(new QualityPortraitFragment.QualitySelResListener() {
            @Override
            public void selQuality(int rate, boolean isVip) {
                // Same rules as the landscape listener above; the two must be kept in step when
                // either changes.
                if (currentRate != rate) {
                    if (isVip && !mBuyAngle) {
                        if (!UserServiceManager.isLoginSuccess()) {
                            UserServiceManager.startLogin();
                            MiguToast.showNomalNotice(BaseApplication.getApplication(), "您正在点播高品质资源，先登录哦");
                        } else if(!UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate()) {
                            if (ProjectionCastFragment.this.getActivity() != null) {
                                UserServiceManager.showSuperMemberDialog(ProjectionCastFragment.this.getActivity(), null,
                                        ProjectionCastFragment.this.getActivity().getString(R.string.open_super_member_1080_title),
                                        ProjectionCastFragment.this.getActivity().getString(R.string.open_super_member_1080_content),
                                        new RouterCallback() {
                                            @Override
                                            public void callback(RobotActionResult resultAction) {
                                                if (resultAction != null && resultAction.getResult() instanceof Boolean && (boolean) resultAction.getResult()) {
                                                    Util.openMemberWithTitle(ProjectionCastFragment.this.getActivity(), ProjectionCastFragment.this.getActivity().getString(R.string.open_super_member_1080_title));
                                                }
                                            }
                                        });
                            }
                        } else {
                            // Qualifying member: currentRate takes the new rate before castVideo
                            // reads it.
                            currentRate = rate;
                            castVideo(currentRate);
                        }
                    } else {
                        // No account checks needed for this pick, so the switch happens at once.
                        currentRate = rate;
                        castVideo(currentRate);
                    }
                } else {
                    // Same notice as in landscape when the chosen rate is already playing.
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), "当前播放的已经是" + VideoAddress.getRateValue(rate));
                }
            }
        });

    }

    public TVDeviceInfo getTvDeviceInfo() {
        return tvDeviceInfo;
    }

    /**
     * Must be called before the view is created; initData and castVideo read it there.
     */
    public void setTvDeviceInfo(TVDeviceInfo tvDeviceInfo) {
        this.tvDeviceInfo = tvDeviceInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A teardown without a button exit still asks the host to dismiss the projection dialog,
        // so it is never left open.
        if (!mIsNormalExitProjection) {
            RxBus.getInstance().post(1610612749L, mVideoRxBusAction.getDisMissProjectionDialog());
        }
        // Unregisters from the bus after the last post, then drops the picker references so a
        // later instance starts fresh.
        RxBus.getInstance().destroy(this);
        angleFragment = null;
        qualityPortraitFragment = null;
        orientationContainerFragment = null;
    }

    public IProjectionPlayer getmProjection() {
        return mProjectionPlayer;
    }

    /**
     * Must be set before the view is created, because castVideo calls stop on it without a null
     * check.
     */
    public void setmProjection(IProjectionPlayer mProjection) {
        this.mProjectionPlayer = mProjection;
    }

    /**
     * Read live by both picker listeners and copied into picker arguments on their first creation
     * only.
     */
    public void setmBuyAngle(boolean mBuyAngle) {
        this.mBuyAngle = mBuyAngle;
    }

    public void setmNeedBuyAngle(boolean mNeedBuyAngle) {
        this.mNeedBuyAngle = mNeedBuyAngle;
    }

    public IVideoRxBusAction getmVideoRxBusAction() {
        return mVideoRxBusAction;
    }

    public void setmVideoRxBusAction(IVideoRxBusAction mVideoRxBusAction) {
        this.mVideoRxBusAction = mVideoRxBusAction;
    }

    public IVideoAddressController getmConcertAddressController() {
        return mConcertAddressController;
    }

    /**
     * Needed before initData reads the starting rate and before a successful connect requests an
     * address.
     */
    public void setmConcertAddressController(IVideoAddressController mConcertAddressController) {
        this.mConcertAddressController = mConcertAddressController;
    }

    /**
     * Runs on the main thread for bus events with this code; a true payload closes the quality
     * container if one was opened, and false is ignored.
     */
    @Subscribe(
            code = 1610612738L,
            thread = EventThread.MAIN_THREAD
    )
    public void dimissDialogFragment(Boolean dismiss) {
        if(dismiss){
            if (orientationContainerFragment != null) {
                orientationContainerFragment.dismiss();
            }
        }
    }
}
