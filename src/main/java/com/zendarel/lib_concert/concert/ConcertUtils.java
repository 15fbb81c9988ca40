/*
 * Static helpers that start concert playback and handle reporting, sharing and screen tasks around
 * it. startPlayConcert checks its input, reads the multi-screen switch and asks ConcertHttp for
 * the concert summary. It stores the summary's log context as the session, then fetches live
 * server hosts and, depending on the reply, the type argument and the VR host data, opens
 * ConcertPlayActivity or ConcertVRActivity. The report methods send play records to a router URI
 * and listen events to AmberServiceManager, adding search attribution read from shared
 * preferences. The share methods fill a ShareContent into a Bundle and open the share page. State
 * shared across calls lives in static fields: logId is used by the concert and audio reports, and
 * dialog is set by doShotScreen and dismissed either there or on the no-hosts path.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import pelmezo.mobilemusic.wxapi.share.ShareContent;
import pelmezo.mobilemusic.wxapi.share.ShareTypeEnum;

import com.google.gson.Gson;
import com.zendarel.android.util.DeviceUtils;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.dialog.MiguDialogUtil;
import com.zendarel.bizz_v2.flow.FlowManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.util.SdcardUtils;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.bizz_v2.widget.MusicToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetParam;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.vr.ConcertVRActivity;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.lib_concert.entity.ConcertRecordBean;
import com.zendarel.lib_concert.entity.ConcertRecordEntity;
import com.zendarel.lib_concert.entity.RedPackGiftBean;
import com.zendarel.lib_concert.entity.RedPacketInfo;
import com.zendarel.music.share.ShareServiceManager;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.router.module.BigIntent;
import com.zendarel.rx.lifecycle.ILifeCycle;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.robot.core.RobotSdk;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members. Its static fields are process-wide, so a value set by one screen is
 * seen by every later caller until it is overwritten.
 */
public class ConcertUtils {
    /**
     * Log id for the next concert or audio report. When it is null or empty, reportConcert and
     * reportAudioLive create one with the "ych" prefix. Both reset it to null at the end, so a
     * value set through setLogId applies to exactly one report.
     */
    private static String logId = null;
    /**
     * Reset to "1" by every startPlayConcert call and changed to "0" only when the synced config
     * asks for it. Other code reads it through getShowMultiScreen.
     */
    private static String showMultiScreen = null;
    /**
     * Only stored and handed back by the accessors below; no method in this class reads it.
     */
    private static String miguCoinCheckTag = null;

    public static void setLogId(String logId) {
        ConcertUtils.logId = logId;
    }

    public static void setShowMultiScreen(String showMultiScreen) {
        ConcertUtils.showMultiScreen = showMultiScreen;
    }

    public static void setMiguCoinCheckTag(String miguCoinCheckTag) {
        ConcertUtils.miguCoinCheckTag = miguCoinCheckTag;
    }

    public static String getLogId() {
        return logId;
    }

    public static String getShowMultiScreen() {
        return showMultiScreen;
    }

    public static String getMiguCoinCheckTag() {
        return miguCoinCheckTag;
    }

    /**
     * 为了满足有些地方调用的时候，activity为null
     * @param activity 此参数可为null
     * @param columnId 演唱会的itemId
     */
    public static void startPlayConcert(Activity activity, final String columnId) {
        // Passes an empty type, so handleHostAddress never takes the VR branch on this path,
        // because that branch needs type "1".
        startPlayConcert(activity, columnId, "");
    }

    public static void startPlayConcert(final Activity activity, final String columnId, final String type) {
        // A null activity ends the call here with nothing shown and no request made.
        if (activity == null) return;
        // The toast prints the id as it was received, so an empty or null id shows as the label
        // followed by "" or "null".
        if (TextUtils.isEmpty(columnId)) {
            String error = "演唱会itemId:" + columnId;
            MusicToast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // A second tap that arrives quickly is dropped before any request or flow setup runs.
        if (Util.isFastDoubleClick()) return;
        FlowManager.getInstance().initFlowInfo("04");
        // The hour-package answer is only logged. Playback does not wait for it or branch on it.
        UserServiceManager.isHourPackageMember(new RouterCallback() {
            @Override
            public void callback(RobotActionResult robotActionResult) {
                if (robotActionResult != null) {
                    LogUtils.i("演唱会---小时会员包返回--" + robotActionResult.toString());
                } else {
                    LogUtils.i("演唱会---小时会员包返回--null");
                }
            }
        });
        // Runs synchronously before the summary request, so the switch is already set when the
        // play screen opens.
        initMultiScreen(activity);
        DisposableObserver disposableObserver = new DisposableObserver<ConcertInfo>() {
            @Override
            public void onNext(ConcertInfo concertInfo) {
                // A missing log context resets the session to a new empty map instead of leaving
                // the previous concert's map in place.
                if (concertInfo.getLogContext() != null) {
                    Constant.setAllSession((Map<String, String>) concertInfo.getLogContext());
                } else {
                    Constant.setAllSession(new HashMap<String, String>());
                }
                // The column id is copied onto the info because sharing, log ids and failure
                // reports read getColumnId later.
                concertInfo.setColumnId(columnId);
                // No dialog is passed on this path, so handleResource only runs the host lookup.
                handleResource(null, activity, concertInfo, type);
            }

            @Override
            public void onError(Throwable e) {
                // A failed summary request also resets the session, matching the empty-context
                // case in onNext.
                Constant.setAllSession(new HashMap<String, String>());
                Util.printException(e);
                if (activity == null) {
                    return;
                }

                // No observeOn is set on the summary request here, so this callback may run off
                // the main thread. The UI work is therefore posted to the activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Class activityClassInstance = null;

                        try {
                            String className = "ConcertRouterActivity";
                            activityClassInstance = Class.forName(className);
                        } catch (ClassNotFoundException e) {
                            Util.printException(e);
                        }
                        // 演唱会等内部跳转的界面
                        if (activity != null && activityClassInstance != null && activityClassInstance.isInstance(activity)) {
                            activity.finish();
                        }
                        // Message choice: start from the refresh message; replace it with
                        // net_error when the network is down; otherwise use the exception text,
                        // but only when StringUtils.isChinese accepts it. For example, an
                        // exception whose message is "timeout" leaves the refresh message.
                        String errorMsg = "";
                        if (activity != null) {
                            errorMsg = activity.getString(R.string.error_view_load_error_click_to_refresh);
                        }
                        if (!NetUtil.networkAvailable() && activity != null) {
                            errorMsg = activity.getString(R.string.net_error);
                        } else if (e != null && !TextUtils.isEmpty(e.getMessage()) && StringUtils.isChinese(e.getMessage())) {
                            errorMsg = e.getMessage();
                        }
                        MiguToast.showFailNotice(errorMsg);
                    }
                });

            }

            @Override
            public void onComplete() {

            }
        };
        // The observer's onNext starts the second request, the host lookup, with its own io/main
        // schedulers.
        ConcertHttp.queryConcertSummary(columnId).subscribe(disposableObserver);
    }

    /**
     * 获取多屏配置参数
     */
    private static void initMultiScreen(Activity activity) {
        // The reset comes before the config is read, so a "0" from an earlier call does not
        // persist when the config is now missing or says otherwise.
        setShowMultiScreen("1");
        // A blocking router request on the caller's thread that returns the synced "concert"
        // config as JSON text in getData.
        RobotActionResult multiScreen = RobotSdk.getInstance().request(activity, "migu://com.zendarel.config:auto/config/sync?key=concert");
        LogUtils.i("多屏配置-concert对象--" + (multiScreen != null ? multiScreen.getData() : null));
        if (multiScreen != null && !TextUtils.isEmpty(multiScreen.getData())) {
            String consertJson = multiScreen.getData();
            try {
                JSONObject multiJson = new JSONObject(consertJson);
                String manuallyConcert = multiJson.optString("concert_multiscreen", "");
                // Only the exact value "0" turns the switch off. For example,
                // {"concert_multiscreen":"1"} or {} leaves it at "1".
                if (TextUtils.equals(manuallyConcert, "0")) {
                    setShowMultiScreen(manuallyConcert);
                }
                LogUtils.i("多屏配置值---" + manuallyConcert);
            } catch (JSONException e) {
                Util.printException(e);
                LogUtils.i("多屏配置---" + e.getMessage());
            }
        }
    }

    /**
     * Any exception from the host lookup setup is caught and printed, so it never reaches the
     * summary observer. The dialog, when given and showing, is dismissed after the lookup has been
     * started, not after it returns.
     */
    private static void handleResource(Dialog dialog, Activity activity, ConcertInfo concertInfo, String type) {
        if (concertInfo != null) {
            try {
                judgeConcertIsNeedToJumpToH5Web(activity, concertInfo, type);
            } catch (Exception e) {
                Util.printException(e);
            }
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * One dialog slot shared by doShotScreen and the no-hosts path of the host lookup. A second
     * screenshot started before the first ends replaces the reference, and the first dialog can
     * then no longer be dismissed through this field.
     */
    private static Dialog dialog;

    /**
     * Hosts are fetched on the io scheduler and handled on the main thread. A null result or a
     * failed request shows an error and may finish the router activity.
     */
    private static void judgeConcertIsNeedToJumpToH5Web(final Activity context, ConcertInfo concertInfo, final String type) {
        if (concertInfo == null || context == null) return;
        String liveId = concertInfo.getLiveId();
        String concertId = concertInfo.getConcertId();
        // Hosts are looked up by both the live id and the concert id from the summary.
        ConcertHttp.getVideoAddressFromServer(liveId, concertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LiveServerHosts>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiveServerHosts liveServerHosts) {
                        // A null value reaches this point both from the server and from onError
                        // below, so both cases share the same error handling.
                        if (liveServerHosts == null) {
                            final String msg = context.getString(R.string.concert_info_error);
                            // observeOn has already put this callback on the main thread, so
                            // runOnUiThread runs the block at once.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Dismisses a screenshot loading dialog that may still be
                                    // showing from doShotScreen.
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Class activityClassInstance = null;

                                    try {
                                        String className = "ConcertRouterActivity";
                                        activityClassInstance = Class.forName(className);
                                    } catch (ClassNotFoundException e) {
                                        Util.printException(e);
                                    }
                                    // 演唱会等内部跳转的界面
                                    if (context != null && activityClassInstance != null && activityClassInstance.isInstance(context)) {
                                        context.finish();
                                    }
                                    // An unavailable network takes priority over the
                                    // concert_info_error message. The text is shown only when the
                                    // network is up and the message is non-empty.
                                    if (!NetUtil.networkAvailable()) {
                                        String error = context != null ? context.getString(R.string.net_error) : BaseApplication.getApplication().getString(R.string.net_error);
                                        MiguToast.showFailNotice(error);
                                    } else if (!TextUtils.isEmpty(msg)) {
                                        MiguToast.showFailNotice(msg);
                                    }
                                }
                            });
                        } else {
                            // The hosts reply is handled on the main thread, and any activity it
                            // opens starts from here.
                            handleHostAddress(liveServerHosts, context, concertInfo, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is told like an answer without hosts.
                        onNext(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断host里的地址或者所需要的属性是否为空
     */
    private static void handleHostAddress(LiveServerHosts serverHosts, Context context, ConcertInfo mConcertInfo, String type) {
        if (serverHosts == null) {
            return;
        }
        try {
            // A reply whose code is not "000000", or that has no hosts, still opens the play
            // screen with the reply attached. initVRHost is skipped, so the info keeps whatever VR
            // fields it already had.
            if (!TextUtils.equals(serverHosts.getCode(), "000000") || serverHosts.getHosts() == null) {
                startToConcert(serverHosts, context, mConcertInfo);
                return;
            }
            // Runs before the VR decision below, because hasVR is computed here from the reply's
            // VR host.
            initVRHost(serverHosts, mConcertInfo);
            // 观看权益提示
            if (mConcertInfo.isOnlyForVIP() && (UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate()) && mConcertInfo.getConcertStatus() != 1L) {
                MusicToast.makeText(context,
                        "正在观看会员专属演唱会",
                        0).show();
            }
            // Both conditions are needed for VR. Callers that pass any type other than "1" get the
            // normal play screen even when VR exists.
            if (TextUtils.equals(type, "1") && mConcertInfo.hasVR()) {
                jumpToVR(context, mConcertInfo);
            } else {
                startToConcert(serverHosts, context, mConcertInfo);
            }
        } catch (Exception e) {
            Util.printException(e);
        }
    }

    /**
     * Resets the VR fields to their defaults (no id, rate "4", level 0, no VR) and then overwrites
     * them from the reply's VR host when it has a non-empty vrliveId. Because of the reset, a
     * reused ConcertInfo drops VR data from an earlier reply. hasVR is written after the try, so
     * an exception raised before the flag is set leaves VR off, even if some fields were already
     * filled.
     */
    public static void initVRHost(LiveServerHosts hosts, ConcertInfo concertInfo) {
        boolean hasVR = false;
        try {
            // 如果VR地址存在,才设置VR相关属性
            concertInfo.setVRLiveID(null);
            concertInfo.setVRRate(Integer.toString(4));
            concertInfo.setmVRVIP(0);
            concertInfo.setHasVR(false);
            if (hosts.getVrHost() != null && hosts.getVrHost().vrliveId != null && !TextUtils.isEmpty(hosts.getVrHost().vrliveId)) {
                concertInfo.setVRLiveID(hosts.getVrHost().vrliveId);
                String rate = hosts.getVrHost().getRateLevel();
                if (rate == null) {
                    // A VR host without a rate level falls back to "4". For example, vrliveId "v1"
                    // with a null rate gives VRRate "4" and hasVR true.
                    rate = Integer.toString(4);
                }
                concertInfo.setVRRate(rate);
                concertInfo.setmVRVIP(hosts.getVrHost().vrLimit);
                hasVR = true;
            }
        } catch (Exception e) {
            Util.printException(e);
        }
        concertInfo.setHasVR(hasVR);
    }

    // 跳转到演唱会播放界面
    private static void startToConcert(LiveServerHosts serverHosts, Context context, ConcertInfo mConcertInfo) {
        // The play screen receives the info, the hosts when present, and the use_big_data flag in
        // one bundle. The key names must match the ones the play screen reads.
        BigIntent intent = new BigIntent(context, ConcertPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CONCERT_INFO", mConcertInfo);
        if (serverHosts != null) {
            bundle.putSerializable("LiveServerHosts", serverHosts);
        }
        bundle.putBoolean("use_big_data", true);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * jump to vr
     */
    private static void jumpToVR(Context context, ConcertInfo mConcertInfo) {
        // 需要登录或会员的VR
        if (mConcertInfo.getmVRVIP() == 1 || mConcertInfo.getmVRVIP() == 2) {
            // VR levels 1 and 2 need a login. A logged-out user gets a toast and the login flow,
            // and VR is not started.
            if (!UserServiceManager.isLoginSuccess()) {
                MusicToast.makeText(context,
                        "观看该VR视频请先登录哦",
                        1).show();
                UserServiceManager.startLogin();
                // 白金视频
            } else if (mConcertInfo.getmVRVIP() == 2) {
                // Level 2 also needs super membership or an hour package. Without either, a dialog
                // is shown whose confirm opens the member page, and VR is not started on either
                // answer. The cast requires the context to be an Activity.
                if (!UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate()) {
                    UserServiceManager.showSuperMemberDialog((Activity) context, null, context.getString(R.string.open_super_member_vr_title), context.getString(R.string.open_super_member_vr_content), new RouterCallback() {
                        @Override
                        public void callback(RobotActionResult robotActionResult) {
                            if (robotActionResult != null && robotActionResult.getResult() instanceof Boolean) {
                                boolean isOk = (boolean) robotActionResult.getResult();
                                if (isOk) {
                                    Util.openMemberWithTitle(context, context.getString(R.string.open_super_member_vr_title));
                                }
                            }
                        }
                    });
                } else {
                    // The VR screen is started first, and the toast follows.
                    startVRActivity(context, mConcertInfo, "");
                    MusicToast.makeText(context,
                            "正在直播白金会员专属VR模式",
                            1).show();
                }
            } else {
                // Level 1 with a logged-in user goes straight to VR.
                startVRActivity(context, mConcertInfo, "");
            }
        } else {
            // Any level other than 1 or 2, including 0, opens VR with no login or member check.
            startVRActivity(context, mConcertInfo, "");
        }
    }

    /**
     * start vr activtiy
     */
    private static void startVRActivity(Context context, ConcertInfo mConcertInfo, String address) {
        // The context must be an Activity, because the display rotation is read from it. jumpToVR
        // passes an empty address, while getVideoAddressFromRequestUrl passes the live host
        // address.
        Intent intent = new Intent(context, ConcertVRActivity.class);
        intent.putExtra("CONCERT_INFO", mConcertInfo);
        intent.putExtra("ROTATION", DeviceUtils.getDisplayRotation((Activity) context));
        intent.putExtra("VR_ADDRESS", address);
        context.startActivity(intent);
    }

    /**
     * Fetches hosts from a full request URL and opens VR with the returned live address. An empty
     * address does nothing.
     */
    public static void getVideoAddressFromRequestUrl(final Activity context, String address, final ConcertInfo concertInfo) {
        if (TextUtils.isEmpty(address)) return;
        if (address.contains("/MIGUM2.0/v2.0/danmaku/liveServerHosts.do")) {
            // Moves the request from path version v2.0 to v2.1. For example,
            // ".../MIGUM2.0/v2.0/danmaku/liveServerHosts.do?id=1" becomes
            // ".../MIGUM2.0/v2.1/danmaku/liveServerHosts.do?id=1".
            address = address.replaceAll("/MIGUM2.0/v2.0/danmaku/liveServerHosts.do", "/MIGUM2.0/v2.1/danmaku/liveServerHosts.do");
        }
        ConcertHttp.getVideoAddressFromServer(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LiveServerHosts>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiveServerHosts liveServerHosts) {
                        // Success needs a non-null reply, non-null hosts and code "000000". On
                        // failure the message is the server's info when a reply exists, or
                        // concert_info_error when it does not.
                        if (liveServerHosts == null || liveServerHosts.getHosts() == null || !TextUtils.equals(liveServerHosts.getCode(), "000000")) {
                            String msg = null;
                            if (liveServerHosts != null) {
                                msg = liveServerHosts.getInfo();
                            } else {
                                msg = context.getString(R.string.concert_info_error);
                            }
                            showToast(context, msg);
                        } else {
                            // Unlike the jumpToVR path, no login or member check is made before
                            // this VR start.
                            startVRActivity(context, concertInfo, liveServerHosts.getHosts().getLiveHostAddr());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception text goes through showToast, so an unavailable network
                        // shows net_error instead, and an empty text shows nothing.
                        showToast(context, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static void showToast(final Activity context, final String msg) {
        // When the network is unavailable, net_error is shown whatever msg holds. Otherwise msg is
        // shown only when it is non-empty.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!NetUtil.networkAvailable()) {
                    MiguToast.showFailNotice(context.getString(R.string.net_error));
                } else if (!TextUtils.isEmpty(msg)) {
                    MiguToast.showFailNotice( msg);
                }
            }
        });
    }

    /**
     * 演唱会视频播放结束log上报
     *
     * @param concertId  演唱会ID
     * @param liveId     演唱会livId
     * @param startTime  播放发起时间
     * @param endTime    播放截至时间
     * @param videoAddon 视频清晰度
     * @param logData    上报参数
     * @param playType   前后台播放
     */
    public static void reportConcert(String concertId, String liveId, long startTime, long endTime, int videoAddon, Map<String, Object> logData, String playType) {
        if (TextUtils.isEmpty(logId)) {
            // Only a log id that was not preset is created here, from the "ych" prefix and the
            // concert id.
            logId = Utils.createLogId("ych", concertId);
        }
        // The router URI is built by plain concatenation of the arguments and the current log id.
        // resourceType is fixed to "2022" for concerts.
        String recordUri = "migu://com.zendarel.lib_app:app/app/videoUtil?method=upLoadVideoRecore&contentId=" + concertId + "&resourceType=2022" + "&liveId=" + liveId + "&playType=" + playType + "&Content_add=" + logId + "&startTime=" + startTime + "&endTime=" + endTime + "&currentFormatType=" + videoAddon + "&concertId=" + concertId;
        // logData goes along as the post body for the record upload.
        RobotSdk.getInstance().post(null, recordUri, logData);

        // Search attribution: when a search sid is stored, it is always added. result_num,
        // click_pos, page_index and type "2" are added only when the stored search object can be
        // parsed and read.
        SharedPreferences preferences = BaseApplication.getApplication().getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        String searchSid = preferences.getString("amber_search_sid", "");
        if (!TextUtils.isEmpty(searchSid)) {
            String amberObj = preferences.getString("amber_search_object", "");
            if (!TextUtils.isEmpty(amberObj)) {
                try {
                    // The bean class is loaded by name and read through reflection. Any failure,
                    // such as a missing class or method or a non-String result, is caught as
                    // Throwable and printed. The sid is still added afterward.
                    Class beanClass = Class.forName("AmberSearchCommonBean");
                    Gson gson = new Gson();
                    Object searchBean = gson.fromJson(amberObj, beanClass);
                    if (searchBean != null) {
                        Method mResult_num = beanClass.getDeclaredMethod("getResult_num");
                        Method mClick_pos = beanClass.getDeclaredMethod("getClick_pos");
                        Method mPage_index = beanClass.getDeclaredMethod("getPage_index");
                        mResult_num.setAccessible(true);
                        mClick_pos.setAccessible(true);
                        mPage_index.setAccessible(true);
                        String result_num = (String) mResult_num.invoke(searchBean);
                        String click_pos = (String) mClick_pos.invoke(searchBean);
                        String page_index = (String) mPage_index.invoke(searchBean);
                        map.put("result_num", result_num);
                        map.put("click_pos", click_pos);
                        map.put("page_index", page_index);
                        map.put("type", "2");
                    }
                } catch (Throwable e) {
                    Util.printException(e);
                }
            }
            map.put("sid", searchSid);
        }
        map.put("play_online", "1");// 是否缓存
        map.put("source_id", concertId);// 资源ID
        map.put("source_type", "02");// 01音频；02视频-微视频；03视频-MV
        map.put("core_action", "3");// 操作type
        // The player quality value is mapped to the statistics scale by
        // VideoAddress.getAmberRateInt before it is sent.
        map.put("quality", String.valueOf(VideoAddress.getAmberRateInt(videoAddon)));
        // Milliseconds become whole seconds by integer division. For example, startTime 125999 is
        // sent as "125".
        AmberServiceManager.onUserListenEvent(BaseApplication.getApplication(), "front_play", 1,
                concertId, String.valueOf(startTime / 1000), String.valueOf(endTime / 1000), "02", map);
        // The log id is cleared after each report, so the next report creates a new one unless
        // setLogId runs first.
        logId = null;
        LogUtils.i("log上报");
    }

    /**
     * 电台log上报
     *
     * @param concertId 电台ID
     * @param liveId    电台livId
     * @param startTime 播放发起时间
     * @param endTime   播放截至时间
     * @param videoAddon 视频清晰度
     * @param playType   前后台播放
     * @param front      是否前台播放
     */
    public static void reportAudioLive(String concertId, String liveId, long startTime, long endTime, int videoAddon, String playType,boolean front) {
        // Uses the same shared logId as reportConcert, so a preset id is consumed by whichever of
        // the two reports runs first.
        if (TextUtils.isEmpty(logId)) {
            logId = Utils.createLogId("ych", concertId);
        }

        // Unlike reportConcert, no router record is posted; only the listen event is sent.
        Map<String, String> map = new HashMap<>();
        SharedPreferences preferences = BaseApplication.getApplication().getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE);
        String searchSid = preferences.getString("amber_search_sid", "");
        if (!TextUtils.isEmpty(searchSid)) {
            String amberObj = preferences.getString("amber_search_object", "");
            if (!TextUtils.isEmpty(amberObj)) {
                try {
                    Class beanClass = Class.forName("AmberSearchCommonBean");
                    Gson gson = new Gson();
                    Object searchBean = gson.fromJson(amberObj, beanClass);
                    if (searchBean != null) {
                        Method mResult_num = beanClass.getDeclaredMethod("getResult_num");
                        Method mClick_pos = beanClass.getDeclaredMethod("getClick_pos");
                        Method mPage_index = beanClass.getDeclaredMethod("getPage_index");
                        mResult_num.setAccessible(true);
                        mClick_pos.setAccessible(true);
                        mPage_index.setAccessible(true);
                        String result_num = (String) mResult_num.invoke(searchBean);
                        String click_pos = (String) mClick_pos.invoke(searchBean);
                        String page_index = (String) mPage_index.invoke(searchBean);
                        map.put("result_num", result_num);
                        map.put("click_pos", click_pos);
                        map.put("page_index", page_index);
                        map.put("type", "2");
                    }
                } catch (Throwable e) {
                    Util.printException(e);
                }
            }
            map.put("sid", searchSid);
        }
        map.put("play_online", "1");// 是否缓存
        map.put("source_id", concertId);// 资源ID
        // Sent as audio with core action "7", while the concert report sends "02" and "3".
        map.put("source_type", "01");// 01音频；02视频-微视频；03视频-MV
        map.put("core_action", "7");// 操作type
        map.put("quality", String.valueOf(VideoAddress.getAmberRateInt(videoAddon)));
        // The event name follows the front flag: "front_play" when true, "back_play" when false.
        AmberServiceManager.onUserListenEvent(BaseApplication.getApplication(), front?"front_play":"back_play", 1,
                concertId, String.valueOf(startTime / 1000), String.valueOf(endTime / 1000), "02", map);
        logId = null;
    }

    /**
     * MV数据上报
     *
     * @param resourceType mv类型
     * @param resourceId   MV的ID
     * @param startTime    播放发起时间
     * @param endTime      播放截至时间
     * @param playType     播放类型(直播或点播)
     * @param rate         视频清晰度
     */
    public static void reportMV(String resourceType, String resourceId, long startTime, long endTime, String playType, int rate) {
        // contentLogId starts empty, so each case creates an id: prefix "mv" for "D" and "smv" for
        // "2037". Any other type sends an empty Content_add. A null resourceType throws
        // NullPointerException at the switch.
        String contentLogId = "";
        switch (resourceType) {
            case "D":
                if (TextUtils.isEmpty(contentLogId)) {
                    contentLogId = Utils.createLogId("mv", resourceId);
                }
                break;
            case "2037":
                if (TextUtils.isEmpty(contentLogId)) {
                    contentLogId = Utils.createLogId("smv", resourceId);
                }
                break;
        }
        // The post body carries only the resource type. The other values travel in the URI.
        Map<String, Object> map = new HashMap<>();
        map.put("resourceType", resourceType);
        String recordUri = "migu://com.zendarel.lib_app:app/app/videoUtil?method=upLoadVideoRecore&contentId=" + resourceId + "&resourceType=" + resourceType + "&playType=" + playType + "&Content_add=" + contentLogId + "&startTime=" + startTime + "&endTime=" + endTime + "&currentFormatType=" + rate + "&concertId=" + resourceId;
        RobotSdk.getInstance().post(null, recordUri, map);

        // The attribution block is the same as in reportConcert, but it does not read or reset the
        // static logId.
        SharedPreferences preferences = BaseApplication.getApplication().getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE);
        Map<String, String> amberMap = new HashMap<>();
        String searchSid = preferences.getString("amber_search_sid", "");
        if (!TextUtils.isEmpty(searchSid)) {
            String amberObj = preferences.getString("amber_search_object", "");
            if (!TextUtils.isEmpty(amberObj)) {
                try {
                    Class beanClass = Class.forName("AmberSearchCommonBean");
                    Gson gson = new Gson();
                    Object searchBean = gson.fromJson(amberObj, beanClass);
                    if (searchBean != null) {
                        Method mResult_num = beanClass.getDeclaredMethod("getResult_num");
                        Method mClick_pos = beanClass.getDeclaredMethod("getClick_pos");
                        Method mPage_index = beanClass.getDeclaredMethod("getPage_index");
                        mResult_num.setAccessible(true);
                        mClick_pos.setAccessible(true);
                        mPage_index.setAccessible(true);
                        String result_num = (String) mResult_num.invoke(searchBean);
                        String click_pos = (String) mClick_pos.invoke(searchBean);
                        String page_index = (String) mPage_index.invoke(searchBean);
                        amberMap.put("result_num", result_num);
                        amberMap.put("click_pos", click_pos);
                        amberMap.put("page_index", page_index);
                        amberMap.put("type", "2");
                    }
                } catch (Throwable e) {
                    Util.printException(e);
                }
            }
            amberMap.put("sid", searchSid);
        }
        amberMap.put("play_online", "1");// 是否缓存
        amberMap.put("source_id", resourceId);// 资源ID
        amberMap.put("source_type", "02");// 01音频；02视频-微视频；03视频-MV
        amberMap.put("core_action", "3");// 操作type
        amberMap.put("quality", String.valueOf(VideoAddress.getAmberRateInt(rate)));
        AmberServiceManager.onUserListenEvent(BaseApplication.getApplication(), "front_play", 1,
                resourceId, (startTime / 1000) + "", (endTime / 1000) + "", "02", amberMap);
    }

    /**
     * 直播分享
     *
     * @param activity 上下文
     * @param info     直播信息
     */
    public static void shareConcert(Activity activity, ConcertInfo info) {
        // Type 0 opens the share page without a custom animation.
        shareConcert(activity, info, 0);
    }

    /**
     * 直播分享
     * @param activity 上下文
     * @param info 直播信息
     * @param content 分享内容
     */
    public static void shareConcert(Activity activity, ConcertInfo info, String content) {
        // The content is used only by the preview branch and the fallback branch below. Live and
        // replay shares ignore it.
        shareConcert(activity,info,0,null,null,content);
    }
    /**
     * 直播分享
     *
     * @param activity 上下文
     * @param info     直播信息
     * @param type     分享页样式
     */
    public static void shareConcert(Activity activity, ConcertInfo info, int type) {
         // No share type, image path or content is given, so the share defaults to text with
         // image.
         shareConcert(activity, info, type, null, null,null);
    }

    /**
     * 直播分享
     *
     * @param activity 上下文
     * @param info     直播信息
     * @param type     分享页样式
     * @param shareTypeEnum 分享类型
     * @param imgPath 图片地址
     * @param content 分享内容
     */
    public static void shareConcert(Activity activity, ConcertInfo info, int type, ShareTypeEnum shareTypeEnum,String imgPath,String content) {
        // A missing info or concert id stops the share with a fail notice.
        if(info == null||TextUtils.isEmpty(info.getConcertId())) {
            MiguToast.showFailNotice("演唱会的ConcertId为空!");
            return;
        }
        // The log id is built from the column id, while the guard above checks only the concert
        // id.
        String contentLogId = Utils.createLogId("ych", info.getColumnId());

        Bundle bundle = new Bundle();
        ShareContent sharedInfo = new ShareContent();
        String mConcertTitle = info.getConcertTitle();
        String mConcertLocation = info.getConcertLocation();

        if(!TextUtils.isEmpty(content)&&content.startsWith("<span>")){
            // Drops everything up to the first closing span tag. For example,
            // "<span>Hot</span>Live now" becomes "Live now".
            content = content.substring(content.indexOf("</span>")+"</span>".length(),content.length());
        }

        // The share text is chosen by status: 0, 1 and 2 each have a fixed wording, and any other
        // value uses the generic wording.
        long status = info.getConcertStatus();
        if (status == 0L) {
            sharedInfo.setQqwxFriendTitle("【直播中】" + mConcertTitle);
            sharedInfo.setQqwxFriendContent("快来和我一起看现场，戳我观看~");
            sharedInfo.setQqwxSpaceTitle("【直播中】" + mConcertTitle);
            sharedInfo.setQqwxSpaceContent("");
            sharedInfo.setQqSpaceTitle("【直播中】" + mConcertTitle);
            sharedInfo.setQqSpaceContent("快来和我一起看现场，戳我观看~");
            sharedInfo.setWbTitle("演唱会");
            sharedInfo.setWbContent(info.getColumnId());
            sharedInfo.setWbDescription("【直播中】" + mConcertTitle);
            sharedInfo.setCopyDescription("【直播中】" + mConcertTitle);
            sharedInfo.setWbTips(" 高清视角，猛戳互动~@咪咕音乐");
            sharedInfo.setDescription("分享演唱会#" + info.getConcertTitle()+"#");
        } else if (status == 1L) {
            // For a preview with a date, the date text replaces the caller's content. The location
            // is then added after a single space, or stands alone when there is no content.
            if(info.getConcertDate()>0){
                // getConcertDate is treated as epoch milliseconds and formatted in the device's
                // default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                String date = simpleDateFormat.format(new Date(info.getConcertDate()));
                content = date;
                sharedInfo.setWbDescription("预告: " + mConcertTitle+"将在" +date+"开启");
            }else{
                sharedInfo.setWbDescription("预告: " + mConcertTitle);
            }
            if(!TextUtils.isEmpty(mConcertLocation)){
                // With no date and caller content "X", a location "L" gives "X L". With no content
                // either, the result is just "L".
                content = TextUtils.isEmpty(content) ? mConcertLocation : content+" "+mConcertLocation;
            }
            sharedInfo.setQqwxFriendTitle("预告: " + mConcertTitle);
            // Empty content falls back to the share_default_content string in both content fields.
            sharedInfo.setQqwxFriendContent(TextUtils.isEmpty(content) ? activity.getString(R.string.share_default_content) : content);
            sharedInfo.setQqwxSpaceTitle("预告: " + mConcertTitle);
            sharedInfo.setQqwxSpaceContent("");
            sharedInfo.setQqSpaceTitle("预告: " + mConcertTitle);
            sharedInfo.setQqSpaceContent(TextUtils.isEmpty(content) ? activity.getString(R.string.share_default_content):content);
            sharedInfo.setWbTitle("演唱会");
            sharedInfo.setCopyDescription("预告: " + mConcertTitle);
            sharedInfo.setWbTips("@咪咕音乐");
            sharedInfo.setDescription("分享演唱会#" + info.getConcertTitle()+"#");
        } else if (status == 2L) {
            sharedInfo.setQqwxFriendTitle("超清回放: " + mConcertTitle);
            sharedInfo.setQqwxFriendContent("戳我观看回放~");
            sharedInfo.setQqwxSpaceTitle("超清回放: " + mConcertTitle);
            sharedInfo.setQqwxSpaceContent("");
            sharedInfo.setQqSpaceTitle("超清回放: " + mConcertTitle);
            sharedInfo.setQqSpaceContent("戳我观看回放~");
            sharedInfo.setWbTitle("演唱会");
            sharedInfo.setWbContent(info.getColumnId());
            sharedInfo.setWbDescription("超清回放: " + mConcertTitle);
            sharedInfo.setCopyDescription("超清回放: " + mConcertTitle);
            sharedInfo.setWbTips(" 快来和我一起看现场，戳我观看~@咪咕音乐");
            sharedInfo.setDescription("分享演唱会#"+ info.getConcertTitle()+"#");
        } else {
            sharedInfo.setQqwxFriendTitle("分享演唱会: " + mConcertTitle);
            sharedInfo.setQqwxFriendContent(TextUtils.isEmpty(content) ? activity.getString(R.string.share_default_content):content);
            sharedInfo.setQqwxSpaceTitle("分享演唱会: " + mConcertTitle);
            sharedInfo.setQqwxSpaceContent("");
            sharedInfo.setQqSpaceTitle("分享演唱会: " + mConcertTitle);
            sharedInfo.setQqSpaceContent(TextUtils.isEmpty(content) ? activity.getString(R.string.share_default_content):content);
            sharedInfo.setWbTitle("演唱会");
            sharedInfo.setWbContent(info.getColumnId());
            sharedInfo.setWbDescription("【咪咕音乐】| 点击观看 " + mConcertTitle + " 演唱会");
            sharedInfo.setCopyDescription("分享演唱会: " + mConcertTitle);
            sharedInfo.setWbTips("快来看看吧@咪咕音乐");
            sharedInfo.setDescription("分享演唱会#" + info.getConcertTitle()+"#");
        }
        // These fields are set for every status, after the wording branches.
        sharedInfo.setResourceId(info.getColumnId());
        sharedInfo.setConcertId(info.getConcertId());
        sharedInfo.setHttpImageUrl(info.getSharePic());
        // The remote image URL is always set. A local file path is added only when one is given,
        // as doShotScreen does.
        if(!TextUtils.isEmpty(imgPath)){
            sharedInfo.setFilePathUrl(imgPath);
        }
        sharedInfo.setShareContentType("2022");
        sharedInfo.setLogId(contentLogId);
        sharedInfo.setContentName(info.getConcertTitle());
        sharedInfo.setTargetUserName(null);
        sharedInfo.setTitle(info.getConcertTitle());
        bundle.putParcelable("mShareContent", sharedInfo);
        bundle.putBoolean("iscopytext", true);
        bundle.putString("share_type", "演唱会");
        bundle.putString("share_name", sharedInfo.getTitle());

        // A null share type means text with image. Screenshots pass IMAGE.
        if(shareTypeEnum == null){
            sharedInfo.setType(ShareTypeEnum.TEXT_IMAGE);
        }else{
            sharedInfo.setType(shareTypeEnum);
        }
        // Type 2 slides in from the right. Type 1 slides in from the bottom and turns off copy
        // text. Any other type opens the plain share page.
        if (type == 2) {
            ShareServiceManager.goToSharePageWithAnim(activity, bundle, type, R.anim.slide_right_in, R.anim.slide_right_out);
        } else if (type == 1) {
            bundle.putBoolean("iscopytext", false);
            ShareServiceManager.goToSharePageWithAnim(activity, bundle, type, R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        } else {
            ShareServiceManager.goToSharePage(activity, bundle);
        }
    }


    /**
     * Shares a red-packet campaign with fixed wording, using the gift's title and image when they
     * are present.
     */
    public static void shareRedPacket(Activity activity, RedPacketInfo.ShareData bean, String starName, RedPackGiftBean.DataBean giftData) {
        if(bean == null||TextUtils.isEmpty(bean.getmConcertId())) {
            MiguToast.showFailNotice("演唱会的ConcertId为空!");
            return;
        }
        String mConcertTitle = bean.getmConcertTitle();
        // Without a star name, the title uses the generic wording. With one, the name is put into
        // the sentence. The concert title is quoted at the end in both cases.
        String sharedTitle = (TextUtils.isEmpty(starName)?"我正在抢千万福袋好礼, 快来‘":"我正在抢" + starName + "福袋好礼, 快来‘") + mConcertTitle + "’";

        // A non-empty share title from the gift data replaces the built title entirely.
        if(giftData!= null &&!TextUtils.isEmpty(giftData.getShareTitle())){
            sharedTitle = giftData.getShareTitle();
        }
        String contentLogId = Utils.createLogId("ych", bean.getmColumnId());

        Bundle bundle = new Bundle();
        ShareContent sharedInfo = new ShareContent();
        sharedInfo.setQqwxFriendTitle(sharedTitle);
        sharedInfo.setQqwxFriendContent("和我一起抢福袋~");
        sharedInfo.setQqSpaceTitle(sharedTitle);
        sharedInfo.setQqSpaceContent("和我一起抢福袋~");
        sharedInfo.setQqwxSpaceTitle(sharedTitle);
        sharedInfo.setQqwxSpaceContent("");
        sharedInfo.setWbTitle("演唱会");
        sharedInfo.setWbContent(bean.getmColumnId());
        sharedInfo.setWbDescription(sharedTitle);
        sharedInfo.setCopyDescription(sharedTitle);
        sharedInfo.setWbTips("和我一起抢福袋~@咪咕音乐");
        sharedInfo.setDescription(sharedTitle);
        sharedInfo.setResourceId(bean.getmColumnId());
        sharedInfo.setConcertId(bean.getmConcertId());
        // The gift image is checked only for null, so an empty string still replaces the concert's
        // share picture.
        sharedInfo.setHttpImageUrl(giftData!= null && giftData.getShareImg()!= null?giftData.getShareImg():bean.getmSharePic());
        sharedInfo.setShareContentType("2022");
        sharedInfo.setLogId(contentLogId);
        sharedInfo.setContentName(bean.getmConcertTitle());
        sharedInfo.setTitle(bean.getmConcertTitle());

        bundle.putParcelable("mShareContent", sharedInfo);
        bundle.putBoolean("iscopytext", true);
        bundle.putString("share_type", "演唱会");
        bundle.putString("share_name", bean.getmConcertTitle());
        sharedInfo.setType(ShareTypeEnum.TEXT_IMAGE);
        // Landscape opens the share page sliding in from the right, as type 2. Any other
        // orientation uses the plain page.
        int orientation = activity.getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            ShareServiceManager.goToSharePageWithAnim(activity, bundle, 2, R.anim.slide_right_in, R.anim.slide_right_out);
        }else{
            ShareServiceManager.goToSharePage(activity, bundle);
        }
    }

    public static void doShotScreen(final Activity activity, final Bitmap bitmap, final ConcertInfo concertInfo, final int type) {
        // A null bitmap is reported, and no dialog or file work starts.
        if (bitmap == null) {
            MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.live_show_snapshot_error);
            return;
        }
        // A one-element array lets the anonymous subscriber write the timestamp from inside the
        // inner class.
        final long[] currentTime = {0};
        // The loading dialog goes into the shared static field, so the no-hosts path of the host
        // lookup can also dismiss it.
        dialog = MiguDialogUtil.showLoadingTipFullScreen(activity, activity.getString(R.string.live_show_snapshot_save_ing), "请稍后......");
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                currentTime[0] = System.currentTimeMillis();
                // Only the last directory level is created by mkdir, so the parent directories
                // returned by SdcardUtils must already exist.
                File file = new File(SdcardUtils.getSavePictureDir().getAbsolutePath());
                String path = file.getAbsolutePath();
                File folder = new File(path);
                if (!folder.exists()) {
                    folder.mkdir();
                }
                // The file name carries the current time in milliseconds, so saves made in
                // different milliseconds do not overwrite each other.
                String picName = "演唱会截图-" + currentTime[0] + ".jpg";
                file = new File(folder,picName);
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                    // The image is written as JPEG at quality 90. try-with-resources closes the
                    // stream even when compress fails.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bos.flush();
                } catch (IOException e) {
                    Util.printException(e);
                    // A file not written is neither scanned nor shared: onError tells the user.
                    throw e;
                }
                // The media scan broadcast adds the new file to the device gallery before the
                // share page opens.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                emitter.onNext(file);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File file) {
                // 弹出分享
                ConcertUtils.shareConcert(activity, concertInfo, type, ShareTypeEnum.IMAGE,file.getAbsolutePath(),null);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog is dismissed and the field cleared, so no stale dialog is
                // left for later callers.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.live_show_snapshot_save_image_error);
            }

            @Override
            public void onComplete() {
                // Clearing the field after dismissal keeps the no-hosts path from dismissing a
                // dialog that has already closed.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    // 将带有参数的字符串转换成Map<String, String>
    public static Map<String,String> toMap(String str) {
        // Returns null, not an empty map, when the text is null or has no '='. A pair without '='
        // maps to "". For example, "a=1&b" gives {a=1, b=}. Only the text between the first and
        // second '=' is kept, so "a=1=2" gives {a=1}.
        Map<String, String> map = null;
        if (null != str && str.contains("=")) {
            if (str.contains("&")) {
                // 代表链接后面拼接了多组参数信息
                map = new HashMap<>();
                String[] array = str.split("&");
                for (String nameValues : array) {
                    String[] split = nameValues.split("=");
                    map.put(split[0], split.length > 1 ? split[1] : "");
                }
            } else {
                // 只有一组参数
                map = new HashMap<>();
                String[] split = str.split("=");
                map.put(split[0], split.length > 1 ? split[1] : "");
            }
        }
        return map;
    }

    /**
     * Shares a video card. The card's log context must be a String-to-String map, because it is
     * cast without a check. parentId feeds the log id, and contentId and resourceType feed the
     * share fields.
     */
    public static void shareConcertSplit(final Activity activity, UICard card) {
        if (card != null && card.getLogContext() != null ) {
            Map<String,String> logMap = (Map<String,String>) card.getLogContext();
            Bundle bundle = new Bundle();
            ShareContent sharedInfo = new ShareContent();
            String contentId = logMap.get("parentId");
            // The log id uses the "smv" prefix with the parent id, not with the card's own content
            // id.
            String contentLogId = Utils.createLogId("smv", contentId);
            String mName = card.getTitle();
            String singerName = card.getSubTitle();
            sharedInfo.setQqwxFriendTitle("分享视频: " + mName);
            sharedInfo.setQqwxFriendContent(singerName);
            sharedInfo.setQqwxSpaceTitle("分享视频: "+mName+" - "+singerName);
            sharedInfo.setQqwxSpaceContent("分享视频: "+mName+" - "+singerName);
            sharedInfo.setQqSpaceTitle("分享视频："+mName);
            sharedInfo.setQqSpaceContent(singerName);
            sharedInfo.setWbTitle("" + mName);
            sharedInfo.setWbContent(singerName);
            sharedInfo.setWbDescription("分享视频: "+mName+" - "+singerName);
            sharedInfo.setWbTips("@咪咕音乐");
            sharedInfo.setCopyDescription("分享视频: "+mName+" - "+singerName);
            sharedInfo.setDescription("分享视频:" + mName);
            sharedInfo.setHttpImageUrl(card.getImageUrl());
            sharedInfo.setTargetUserName(singerName);
            sharedInfo.setContentName(mName);
            sharedInfo.setTitle(mName);
            sharedInfo.setLogId(contentLogId);
            sharedInfo.setResourceId(logMap.get("contentId"));
            sharedInfo.setShareContentType(logMap.get("resourceType"));

            bundle.putParcelable("mShareContent", sharedInfo);
            bundle.putBoolean("iscopytext", true);
            bundle.putString("share_type", "视频");
            bundle.putString("share_name", mName);

            sharedInfo.setType(ShareTypeEnum.TEXT_IMAGE);
            int orientation = activity.getResources().getConfiguration().orientation;
            // Landscape opens the share page sliding in from the right, as type 2. Any other
            // orientation uses the plain page.
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){
                ShareServiceManager.goToSharePageWithAnim(activity, bundle, 2, R.anim.slide_right_in, R.anim.slide_right_out);
            }else{
                ShareServiceManager.goToSharePage(activity, bundle);
            }
        } else {
            // A null card or a null log context ends with this notice, and nothing is shared.
            MiguToast.showNomalNotice(activity, "分享资源为空!");
        }
    }

    /**
     * Sends one play failure in two ways: a network request and a router post. concertInfo must
     * not be null, because both read from it.
     */
    public static void reportPlayFail(final String url, final ConcertInfo concertInfo, final int reason) {
        NetParam netParam = new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                Map<String, String> map = new HashMap<>();
                map.put("resourceId", concertInfo.getColumnId());
                // The liveId parameter is filled from getConcertId(), not from getLiveId().
                map.put("liveId", concertInfo.getConcertId());
                map.put("resourceType", "2022");
                map.put("playUrl", url);
                map.put("reason", String.valueOf(reason));
                return map;
            }
        };
        // The request is sent without caching and is tagged with the concert host constant.
        NetLoader.getInstance().buildRequest(NetConstants.getUrlHostC(), "/MIGUM2.0/v1.0/playVideoFail.do").cacheMode(CacheMode.NO_CACHE).tag(Constant.CONCERT_HOST_C).addParams(netParam).request();

        // Only the play URL is encoded with Uri.encode here. The column id and reason are
        // concatenated as they are.
        RobotSdk.getInstance().post(null, "migu://com.zendarel.lib_app:app/app/videoUtil?method=upLoadVideoPlayFail&resourceType=2022" + "&resourceId=" + concertInfo.getColumnId() + "&playUrl=" + Uri.encode(url) + "&errorCode=" + reason, null);
    }

    /**
     * Uploads one recording segment as a JSON body of six string fields, then reports the outcome
     * on RxBus. Code "000000" posts 5040L with the bean. An error, any other code, or a result not
     * taken from the network posts 5041L with an empty string.
     */
    public static void stopRecordAndUpload(ConcertRecordEntity entity){
        Map<String,String> map = new HashMap<>();
        map.put("concertId",entity.getConcertId());
        map.put("liveId",entity.getLiveId());
        map.put("resourceId",entity.getResourceId());
        map.put("beginPts",String.valueOf(entity.getBeginPts()));
        // The segment length is taken from getTimeCount, and the start position from getBeginPts.
        map.put("length",String.valueOf(entity.getTimeCount()));
        map.put("rateLevel",entity.getRateLevel());
        Gson gson = new Gson();
        String content = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),content);
        LogUtils.w("ConcertRecord",gson.toJson(map));
        NetLoader.post(NetConstants.getUrlHostC()+"/MIGUM3.0/liveshow-service/screen/recording/v1.0")
                .requestBody(body)
                .addDataModule(String.class)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<ConcertRecordBean>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.w("ConcertRecord","stopRecordAndUpload--Error:"+e.getDetailMessage());
                        RxBus.getInstance().post(5041L,"");
                    }

                    @Override
                    public void onSuccess(ConcertRecordBean concertRecordBean) {
                        LogUtils.w("ConcertRecord",concertRecordBean.toString());
                        if(concertRecordBean.getCode()!= null && TextUtils.equals(concertRecordBean.getCode(),"000000")){
                            RxBus.getInstance().post(5040L,concertRecordBean);
                        }else{
                            RxBus.getInstance().post(5041L,"");
                        }
                    }

                    @Override
                    public void onFinished(boolean isFromNet) {
                        super.onFinished(isFromNet);
                        // A result that did not come from the network is handled the same way as a
                        // failure.
                        if(!isFromNet){
                            RxBus.getInstance().post(5041L,"");
                        }
                    }
                });
    }

    public static void setNoFullScreenBackground(View root) {
        // Posted to the view's queue so the view has been laid out and its position on screen can
        // be read.
        root.post(() -> {
            int[] point = new int[2];
            root.getLocationOnScreen(point);
            int screenHeight = DisplayUtil.getScreenHeight(BaseApplication.getApplication().getResources());

            Drawable drawable = SkinChangeUtil.getSkinDrawable(R.drawable.skin_bg_all_pages);
            // A non-bitmap skin, or a view at or above the top edge, or at or below the bottom of
            // the skin or the screen, gets the drawable as it is, with no crop.
            if (!(drawable instanceof BitmapDrawable) || point[1] <= 0
                    || point[1] >= Math.min(screenHeight, ((BitmapDrawable) drawable).getBitmap().getHeight())) {
                root.setBackground(drawable);
                return;
            }
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The early return above guarantees 0 < y < min(screen, bitmap height). The start row
            // is therefore inside the bitmap, and the crop height is positive.
            root.setBackground(new BitmapDrawable(BaseApplication.getApplication().getResources(), Bitmap.createBitmap(bitmap, 0, (point[1] > bitmap.getHeight() ? bitmap.getHeight() : point[1]), bitmap.getWidth(), (screenHeight <= bitmap.getHeight() ? screenHeight - point[1] : bitmap.getHeight() - point[1]))));
        });
    }

    /**
     * Acts only for a logged-in user whose activity implements ILifeCycle. Two seconds later it
     * checks whether the login is still valid, and if not, shows a notice, sends the loginOut
     * router request and, when isFinish is true, finishes the activity.
     */
    public static void checkLoginOutOfData(final Activity activity, boolean isFinish) {
        if (UserServiceManager.isLoginSuccess() && activity instanceof ILifeCycle) {
            // The timer is composed with the activity's bindLife transformer, which ties the
            // delayed check to that activity's lifecycle.
            Observable.timer(2L,TimeUnit.SECONDS)
                    .compose(((ILifeCycle) activity).bindLife())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            UserServiceManager.isUserAvaliable(isUsable -> {
                                if (!isUsable) {
                                    MiguToast.showNomalNotice(activity,"登录信息已失效");
                                    RobotSdk.getInstance().request(null,"migu://com.zendarel.lib_app:app/app/concert?type=loginOut");
                                    if (isFinish) {
                                        activity.finish();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
