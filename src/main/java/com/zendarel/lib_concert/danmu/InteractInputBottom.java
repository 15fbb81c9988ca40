/*
 * Shows a bottom dialog where the user types a danmaku message, picks a text colour or bubble
 * style and an optional badge, then sends it. onCreate reads a DanMuStore and a height from the
 * arguments and registers with RxBus. onViewCreated binds the views, builds the colour and bubble
 * pages from a local GsonDanmakuBackground seeded with defaults, and opens the keyboard.
 * onActivityCreated then feeds styles either from the store or from the network loader into
 * mSimpleCallBack, which refreshes both pages. Style picks arrive through the changeStyle
 * subscriber; sending posts a DanmuSend on RxBus and dismisses, and onDestroy posts whatever text
 * is left in the box.
 */
package com.zendarel.lib_concert.danmu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.zendarel.android.util.EditTextUtils;
import com.zendarel.android.util.KeyBoardUtils;
import com.zendarel.android.util.KeyboardVisibilityEvent;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.BadgeChoseFragment;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class InteractInputBottom extends DialogFragment {

    /**
     * Cached in onCreate and used for the member dialog, its strings and both pages' refreshDatas
     * calls.
     */
    private Activity mActivity;
    @BindView(R.id.interact_sendmsg_content)
    EditText sendMsgEdit;

    @BindView(R.id.stl_danmu_title)
    SmartTabLayout smartTabLayout;

    @BindView(R.id.vp_danmu_content)
    ViewPager viewPager;

    /**
     * Read by ViewPagerAdapter.getPageTitle by page position, so its order must match the
     * fragments list: the colour page first, the bubble page second.
     */
    private String[] titles = {"文字颜色", "气泡"};

    private InteractColorFragment interactColorFragment;
    private InteractPopFragment interactPopFragment;

    @BindView(R.id.interact_sendmsg_btn)
    Button sendMsgBtn;

    @BindView(R.id.badge_rl)
    RelativeLayout badgeRl;

    @BindView(R.id.badge_iv)
    ImageView badgeIv;

    @BindView(R.id.badge_name_tv)
    TextView badgeNameTv;

    /**
     * Taken from the "interactionHeight" argument and only forwarded to the badge chooser.
     */
    private int interactionHeight;

    /**
     * The first badge with status 3 found by loadBadge; when it is non-null its name and image URL
     * go with every sent message.
     */
    private BadgeItem badgeItem;

    private List<BadgeItem> badgeList;

    /**
     * Overwritten by the "fullscreen" argument; while true, showKeyBoard toggles the input method
     * instead of forcing it open.
     */
    private boolean isFullScreen = true;

    @OnClick(R.id.interact_sendmsg_btn)
    public void sendMsgBtnClick(){
        // Only a logged-in user who is neither a super member nor on an hour package, and whose
        // current style type is 2 or 3, gets the upgrade dialog instead of a send. Users who are
        // not logged in fall through to sendTextMessage, where the login check handles them.
        if(UserServiceManager.isLoginSuccess() && !UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate() && (danmakuTextStyle.getType() == 3 || danmakuTextStyle.getType() == 2)){
            KeyBoardUtils.HideKeyboard(sendMsgEdit);
            UserServiceManager.showSuperMemberDialog(mActivity,null,mActivity.getString(R.string.open_super_member_input_title),mActivity.getString(R.string.open_super_member_input_content), new RouterCallback() {
                @Override
                public void callback(RobotActionResult robotActionResult) {
                    // The page opens only on a Boolean true result; a null, false or non-Boolean
                    // result does nothing.
                    if (robotActionResult != null&&robotActionResult.getResult()instanceof Boolean) {
                        boolean isOpen = (boolean) robotActionResult.getResult();
                        if (isOpen){
                            Util.openMemberWithTitle(mActivity, mActivity.getString(R.string.open_super_member_input_title));
                        }
                    }
                }
            });
        }else{
            sendTextMessage();
        }
    }

    private void sendTextMessage(){
        // When the login check fails, nothing is sent but the dialog is still dismissed at the
        // end.
        if(UserServiceManager.checkIsLogin(sendMsgEdit)){
            // Length is measured on trimmed text, e.g. "  ab " counts as 2 and gets the toast.
            // Both the short case and the empty case return before dismiss, so the dialog stays
            // open. The 50-character limit is enforced as the user types.
            int textLength = sendMsgEdit.getText().toString().trim().length();
            //点击发送时，大于50限制，这里不再较真。
            if(textLength < 3 && textLength > 0) {
                MiguToast.showNomalNotice(BaseApplication.getApplication(),"请输入3-50个字");
                return;
            } else if (textLength <=0)
                return;
            DanMuBadgeBean danMuBadgeBean = null;
            if (badgeItem != null)
                danMuBadgeBean = new DanMuBadgeBean(badgeItem.getName(),badgeItem.getImageUrl());
            // Sent with the style currently selected; its type is the same value sendMsgBtnClick
            // checks.
            DanmuSend danmuSend = new DanmuSend("", sendMsgEdit.getText().toString().trim(),
                    danmakuTextStyle, "", danMuBadgeBean);

            RxBus.getInstance().post(danmuSend);
            // Clearing after posting means onDestroy then posts an empty draft.
            sendMsgEdit.setText("");
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the @Subscribe methods such as changeStyle; onDestroy unregisters with
        // destroy.
        RxBus.getInstance().init(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A cached style response; when present, onActivityCreated uses it instead of the
            // network loader.
            mDanMuStore = arguments.getParcelable("DanMuStore");
            interactionHeight = arguments.getInt("interactionHeight");
        }

        mActivity = getActivity();
    }

    @Override
    public void onStart() {

        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {


            // Overrides the MATCH_PARENT height set in onCreateDialog with WRAP_CONTENT, and a
            // dimAmount of 0 leaves the screen behind undimmed.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.dimAmount = 0.0f;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters first, then posts the trimmed leftover text under a numeric event key;
            // any exception from either call is logged, not thrown.
            RxBus.getInstance().destroy(this);
            RxBus.getInstance().post(1610612739L, sendMsgEdit.getText().toString().trim());
        }catch (Exception e){
            Util.printException(e);
        }

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the dialog window supplies the layout parameters.
        return inflater.inflate(R.layout.interact_inputbottom_fragment, null);
    }

    /**
     * Serves the shared fragments list and the titles array; position 0 is the colour page, 1 the
     * bubble page.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /*************本地数据源***********/
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts empty and gets defaults from addDefaultStyle. It is later replaced by the
     * "danmakuBackground" argument in onViewStateRestored or by a loaded response in onSuccess.
     */
    private GsonDanmakuBackground danmakuBackground = new GsonDanmakuBackground();

    /**
     * Both pages receive the same bundle holding the current background. This must run after the
     * two fragments are created and before the adapter attaches them.
     */
    private void initLocalPopsAndColors() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("danmakuBackground", danmakuBackground);
        interactColorFragment.setArguments(bundle);
        interactPopFragment.setArguments(bundle);
    }

    /**
     * The selected style: set to type 1 white in onViewCreated, replaced by changeStyle, sent with
     * each message and checked by the member gate.
     */
    private DanmakuTextStyle danmakuTextStyle;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        danmakuTextStyle = new DanmakuTextStyle(1,"#FFFFFF","","白色","");
        interactColorFragment = new InteractColorFragment();
        interactPopFragment = new InteractPopFragment();
        // Runs before initLocalPopsAndColors so the bundled background has at least one colour and
        // one bubble.
        addDefaultStyle();
        initLocalPopsAndColors();

        fragments.add(interactColorFragment);
        fragments.add(interactPopFragment);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // With two pages, a limit of 2 keeps both fragments alive, so refreshDatas and
        // clearCheckedState reach the page that is not on screen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        smartTabLayout.setViewPager(viewPager);

        sendMsgEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                // Only the key code is checked, not the action. The event is consumed so Enter
                // never inserts a newline.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    sendTextMessage();

                    return true;
                }
                return false;
            }
        });
        sendMsgEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text over 50 characters is cut to its first 50, e.g. 53 becomes 50. The
                // resulting setText fires the watcher again, but at 50 characters it goes no
                // further.
                if (s.toString().trim().length() > 50) {
                    sendMsgEdit.setText(s.toString().trim().substring(0, 50));
                    EditTextUtils.setCursorToEnd(sendMsgEdit);
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), "请输入3-50个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The send button looks active only while the trimmed text is non-empty.
                if (s.toString().trim().length() > 0) {
                    sendMsgBtn.setBackgroundResource(R.drawable.skin_bg_interact_btn_3corner_2height_selected);
                    sendMsgBtn.setTextColor(getResources().getColor(R.color.white));
                } else {
                    sendMsgBtn.setBackgroundResource(R.drawable.bg_interact_sendbtn_3corner_2height);
                    sendMsgBtn.setTextColor(getResources().getColor(R.color.color_6d6d6d));
                }
            }
        });

        RelativeLayout interactBottom = view.findViewById(R.id.interact_bottom);
        interactBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // Tapping the area around the input closes the dialog.
                dismiss();
            }
        });
        badgeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                // Nothing opens unless the user is logged in and the badge list is non-empty.
                if(!UserServiceManager.checkIsLogin(true))
                    return;
                if (badgeList == null || badgeList.size() == 0)
                    return;

                // An existing chooser found under this tag is reused instead of a new one.
                Fragment badgeChoseFragment = getFragmentManager().findFragmentByTag("BadgeChoseFragment");
                if (badgeChoseFragment == null)
                    badgeChoseFragment = new BadgeChoseFragment();

                Bundle bundle = new Bundle();
                // Every badge is unselected before the list is handed to the chooser.
                for (int i = 0; i < badgeList.size(); i++) {
                    badgeList.get(i).setSelected(false);
                }
                bundle.putSerializable("BadgeList", (Serializable) badgeList);
                bundle.putInt("interactionHeight", interactionHeight);
                badgeChoseFragment.setArguments(bundle);
                // The controller is created lazily on the first badge tap and reused after that.
                if (controller == null)
                    controller = new LiveShowDialogController();
                controller.showDialogFragment(getFragmentManager(), badgeChoseFragment, "badgeChoseFragment", 0, 0, 230);

            }
        });
        // Focus is requested before showKeyBoard, whose forced-show branch needs the edit to have
        // focus.
        sendMsgEdit.setFocusable(true);
        sendMsgEdit.setFocusableInTouchMode(true);
        sendMsgEdit.requestFocus();
        // Sets up mLoader and mSimpleCallBack here, before onActivityCreated uses them.
        initNetLoader();
        keyboardListener();
        showKeyBoard();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The worker waits 150 ms. It then hands a cached response to mSimpleCallBack on the UI
        // thread, or starts the loader with a null parameter.
        BaseApplication.getApplication().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // 短暂延迟后再加载样式数据
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    Util.printException(e);
                    // Restores the interrupt flag that catching InterruptedException cleared; the
                    // load still goes ahead.
                    Thread.currentThread().interrupt();
                }
                if (mDanMuStore != null && mDanMuStore.getIndexDanmakuStyleResponse() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSimpleCallBack.onSuccess(mDanMuStore.getIndexDanmakuStyleResponse());
                        }
                    });
                } else {
                    mLoader.loadData(null);
                }
            }
        });
    }
    /**
     * Receives results from both the cached path and the network path.
     */
    private SimpleCallBack<GsonDanmakuBackground> mSimpleCallBack;
    private IndexDanmakuStyleLoader<GsonDanmakuBackground> mLoader;
    private DanMuStore mDanMuStore;
    private void initNetLoader() {
        if (mSimpleCallBack == null) {
            mSimpleCallBack = new SimpleCallBack<GsonDanmakuBackground>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinished(boolean isFromCache) {
                }

                @Override
                public void onSuccess(GsonDanmakuBackground indexDanmakuStyleResponse) {
                    // A non-null response replaces the local background and is cached in the store
                    // only if the store has none yet. Success and error both end by adding
                    // defaults and refreshing both pages.
                    if (indexDanmakuStyleResponse != null) {
                        danmakuBackground = indexDanmakuStyleResponse;
                        if (mDanMuStore == null)
                            mDanMuStore = new DanMuStore();
                        if (mDanMuStore.getIndexDanmakuStyleResponse() == null)
                            mDanMuStore.setIndexDanmakuStyleResponse(indexDanmakuStyleResponse);
                    }
                    addDefaultStyle();
                    freshStyles();
                }

                @Override
                public void onError(ApiException e) {

                    addDefaultStyle();
                    freshStyles();
                }
            };
        }

        if (mLoader == null) {
            // Built once, with the activity, the shared callback and the style converter.
            mLoader = new IndexDanmakuStyleLoader<>(getActivity(), null, mSimpleCallBack, new IndexDanmakuStyleConverter());
        }
    }
    /**
     * Ensures each list has at least one entry. An empty colour list gets type 1 white; an empty
     * bubble list gets type 3, with a drawable resource id stored as a string.
     */
    private void addDefaultStyle() {
        if (danmakuBackground.getTextColors().size() == 0) {
            DanmakuTextStyle defaultDanmakuTextStyle = new DanmakuTextStyle(1, "#FFFFFF", "", "白色", "");
            danmakuBackground.getTextColors().add(defaultDanmakuTextStyle);
        }
        if (danmakuBackground.getTextBackgraoundPop().size() == 0) {
            DanmakuTextStyle defaultDanmakuTextStyle = new DanmakuTextStyle(3, "#F53434", String.valueOf(R.drawable.live_barrage_pop01_bg), "爱心", "");
            danmakuBackground.getTextBackgraoundPop().add(defaultDanmakuTextStyle);
        }
    }

    /**
     * An empty stored tab colour becomes "-1". While it is "-1" and colours exist, it is replaced
     * by the first colour's rgb, e.g. "#FFFFFF"; any other stored value is kept.
     */
    private void freshStyles() {
        if (TextUtils.isEmpty(Constant.getTabColorPop())) {
            Constant.setTabColorPop("-1");
        }
        if (danmakuBackground.getTextColors() != null && danmakuBackground.getTextColors().size() > 0 && TextUtils.equals("-1", Constant.getTabColorPop())) {
            Constant.setTabColorPop(danmakuBackground.getTextColors().get(0).getRgb());
        }
        interactColorFragment.refreshDatas(danmakuBackground, mActivity);
        interactPopFragment.refreshDatas(danmakuBackground, mActivity);
    }

    /**
     * An empty list hides the badge row. The first status-3 badge becomes badgeItem and its image
     * loads. With none, a placeholder icon and grey name colour are shown and badgeItem stays
     * null.
     */
    private void loadBadge(List<BadgeItem> badgeList) {
        if (badgeList == null || badgeList.size() == 0) {
            badgeRl.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < badgeList.size(); i++) {
            if (badgeList.get(i).getStatus() == 3) {
                badgeItem = this.badgeList.get(i);
                handleBadge(badgeList.get(i));
                return;
            }
        }
        badgeIv.setImageResource(R.drawable.icon_concert_huizhang);
        badgeNameTv.setTextColor(getActivity().getResources().getColor(R.color.color_cccccc));
    }

    private void handleBadge(BadgeItem badgeItem) {
        // Falls back to an empty-badge drawable on error and cross-fades over 1000 ms.
        MiguImgLoader.with(getActivity()).load(badgeItem.getImageUrl()).error(R.drawable.btn_empty_badge).crossFadeNoSupportGif(1000).into(badgeIv);
    }

    /**
     * The last keyboard visibility seen by the listener; showKeyBoard skips when it is true.
     */
    private boolean isShow = false;

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void changeStyle(DanmakuTextStyle danmuStyle) {
        // Runs on the main thread. When the incoming type differs, the page of the previous style
        // is cleared (type 1 is the colour page, any other type the bubble page), so only one page
        // shows a check.
        if (danmakuTextStyle.getType() != danmuStyle.getType()) {
            if (danmakuTextStyle.getType() == 1) {
                interactColorFragment.clearCheckedState();
            }else {
                interactPopFragment.clearCheckedState();
            }
        }
        danmakuTextStyle = danmuStyle;
        try {
            // An rgb that Color.parseColor rejects leaves the text colour unchanged.
            sendMsgEdit.setTextColor(Color.parseColor(danmuStyle.getRgb()));
        } catch (Exception ex) {
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        String content = "";
        Bundle args = getArguments();
        if (args != null) {
            // Reads the draft text, the fullscreen flag, the background and the badge list from
            // the arguments each time the view state is restored.
            content = args.getString("content");
            isFullScreen = args.getBoolean("fullscreen", true);
            danmakuBackground = (GsonDanmakuBackground) args.getSerializable("danmakuBackground");
            badgeList = (List<BadgeItem>) getArguments().getSerializable("BadgeList");
            loadBadge(badgeList);
            if(danmakuBackground == null)
                danmakuBackground = new GsonDanmakuBackground();
        }
        // When there are no arguments, content stays "" and the box is cleared; a missing
        // "content" key gives null and the box is left alone.
        if (content != null) {
            sendMsgEdit.setText(content);
            EditTextUtils.setCursorToEnd(sendMsgEdit);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Anchored to the bottom at full width; a back press or an outside touch cancels it.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomFragmentDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }


        return dialog;
    }

    private LiveShowDialogController controller;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as rotation, closes the dialog instead of rebuilding it.
        dismiss();
    }

    /**
     * Logs any exception from dismiss instead of throwing; used by the keyboard listener.
     */
    private void dismissDialog() {
        try {
            dismiss();
        } catch (Exception e) {
            Util.printException(e);
        }
    }
    private void keyboardListener() {
        KeyboardVisibilityEvent keyboardVisibilityEvent = new KeyboardVisibilityEvent();
        keyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {

            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // Only changes of state count: open to closed dismisses the dialog, closed to open
                // is just recorded.
                if (isShow == isOpen)
                    return;
                if (!isOpen && isShow) {
                    dismissDialog();
                }// 键盘隐藏
                isShow = isOpen;
            }

        });
    }


    /**
     * 键盘显示动作
     */
    private void showKeyBoard() {
        if (isShow)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Forces the keyboard open only when the edit is active, focused and not
                // fullscreen; otherwise it toggles the input method. Exceptions are swallowed.
                if (imm.isActive(sendMsgEdit) && sendMsgEdit.hasFocus()&&!isFullScreen) {
                    imm.showSoftInput(sendMsgEdit, InputMethodManager.SHOW_FORCED);
                } else {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception ex) {
        }
    }

}
