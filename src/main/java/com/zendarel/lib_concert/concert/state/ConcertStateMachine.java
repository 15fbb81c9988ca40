package com.zendarel.lib_concert.concert.state;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.manager.SignedManager;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.audiolive.event.AudioLiveRxEvent;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.concert.ConcertUtils;
import com.zendarel.lib_concert.concert.EmergencyControl;
import com.zendarel.lib_concert.concert.IConcertFlow;
import com.zendarel.lib_concert.concert.IVideoAddressController;
import com.zendarel.lib_concert.concert.VideoAddress;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.lib_concert.db.TryWatchDao;
import com.zendarel.lib_concert.db.TryWatchTable;
import com.zendarel.lib_concert.entity.NowPlayingBean;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.lib_concert.utils.ConcertPayUtil;
import com.zendarel.lib_concert.utils.ScreenOrientationUtil;
import com.zendarel.rx.lifecycle.ILifeCycle;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * States are built with this instance as their flow, so they can call setState and getState to
 * move on to another state.
 */
public class ConcertStateMachine implements IConcertFlow {
    @Inject
    protected Context mContext;
    @Inject
    protected ConcertInfo mConcertInfo;
    /**
     * Starts as a NoOpState from the constructor. It is replaced by setState, by isOverSeaState,
     * which assigns it directly, and by setClipOverSea.
     */
    private BaseState mState;
    @Inject
    protected ILifeCycle mLifeCycle;
    @Inject
    protected VideoAddress mVideoAddress;
    @Inject
    protected IVideoAddressController mVideoAddressController;
    /**
     * The last hosts passed to start or returned by a successful refresh. They are reused by the
     * emergency request, by back_to_video_live and by the concert videoType switch.
     */
    private LiveServerHosts mLiveServerHosts;
    /**
     * Taken from the hosts and replaceable by a reset_live_server_host event. While it is null,
     * play_audio_live only pauses the orientation listener and keeps the current state.
     */
    private LiveServerHosts.AudioHost mAudioHost;
    @Inject
    protected ConcertConstruct.View mView;
    @Inject
    protected EmergencyControl mEmergencyControl;
    /**
     * Shared builder holding the current split or aspect request URL. It is emptied by start and
     * changeState, filled with the action URL on a switch, and its text is posted on event
     * 1610612757.
     */
    @Inject
    @Named("VideoReqUrl")
    protected StringBuilder mVideoReqUrl;
    /**
     * Remembered together with mActionAngleData before the URL is parsed, so back_to_video_live
     * replays the last requested switch even if that switch ended early.
     */
    private String mActionUrl;
    private UILiveShowAngleData mActionAngleData;

    @Inject
    public ConcertStateMachine() {
        // Registers this instance's @Subscribe handlers on the bus when the object is built.
        // destroy() removes them again.
        RxBus.getInstance().init(this);
        mState = new NoOpState();
    }

    @Override
    public void setState(BaseState baseState) {
        BaseState overSeaState = isOverSeaState(baseState);
        mState = overSeaState;
        mState.before();
        mState.doing();
    }

    @Override
    public BaseState getState() {
        return mState;
    }

    /**
     * Sets the overseas flag before checkPayConcert runs, so the state chosen later is swapped
     * when the code is "200004". A null hosts object leaves the flag at its earlier value and
     * leads to NoOpState, or to the overseas state if the flag is still 1.
     */
    public void start(LiveServerHosts liveServerHosts) {
        mVideoReqUrl.setLength(0);
        if (liveServerHosts != null) {
            mConcertInfo.setIsOverseaCopyRight(TextUtils.equals(liveServerHosts.getCode(), "200004") ? 1 : 0);
        }
        mLiveServerHosts = liveServerHosts;
        mAudioHost = null != liveServerHosts ? liveServerHosts.getAudioHost() : null;
        checkPayConcert(liveServerHosts);
    }

    /**
     * Returns the given state unless the overseas flag is 1, in which case it returns a new
     * OverSeaCopyrightState carrying only the title. The result is also assigned to mState here.
     */
    public BaseState isOverSeaState(BaseState baseState) {
        BaseState overSeaState = baseState;
        if (mConcertInfo.getIsOverseaCopyRight() == 1) {
            overSeaState = new OverSeaCopyrightState(mView,this);
            Bundle bundle = new Bundle();
            bundle.putString("title",mConcertInfo.getConcertTitle());
            overSeaState.setBundle(bundle);
        }
        mState = overSeaState;
        return overSeaState;
    }


    /**
     * concert状态判断
     * 1 有地址 2是收费 是vip 是免费 3播什么 视频vr音频H5
     */
    private BaseState checkState(LiveServerHosts liveServerHosts) {
        // The order of checks matters: a missing hosts object gives NoOp, then the VIP gate is
        // tested, then the host type decides the state. A missing inner hosts object still leads
        // to plain video playback.
        BaseState state;

        if (null == liveServerHosts) {
            state = new NoOpState();
        } else {
            // Statuses 0, 2 and 3 count here. A VIP concert with status 1 skips the gate and is
            // handled by the host-type branch.
            boolean isJustStarted = mConcertInfo.getConcertStatus() == 0 || mConcertInfo.getConcertStatus() == 2 || mConcertInfo.getConcertStatus() == 3;
            boolean canTrySee = mConcertInfo.getTrySeeTime() > 0;
            boolean isOnlyForVip = mConcertInfo.isOnlyForVIP();
            //VIP 演唱会 且不是超级会员时 需要 VIP 或试看
            if (isOnlyForVip && isJustStarted && !UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate()) {
                final TryWatchDao tryWatchDao = new TryWatchDao(mContext);
                // The SignedManager value is added to the current time. The sum is the time used
                // both to look up and to write try-watch records.
                final long time = SignedManager.getInstance().readSignedTime(mContext.getApplicationContext()) + System.currentTimeMillis();
                //只有状态为0时才判断试看记录
                boolean canTryAudio = mConcertInfo.getConcertStatus() == 0 ? !tryWatchDao.hasRecord(mConcertInfo.getColumnId(), time) : true;
                // Example: status 2 with a try-see time of 300. canTryAudio is true, so
                // playConcertByAd returns a VideoAdChoiceState, and its next state is a
                // PlayVideoState marked as a VIP trial.
                if (canTryAudio && canTrySee) {

                    state = playConcertByAd();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mConcertInfo.getConcertTitle());
                    bundle.putString("pic", mConcertInfo.getSharePic());
                    state.setBundle(bundle);
                    if (state instanceof  VideoAdChoiceState) {
                        PlayVideoState playVideoState = new PlayVideoState(mView, this);
                        playVideoState.setVIPConcert();
                        ((VideoAdChoiceState)state).setNextState(playVideoState);
                    }else if (state instanceof PlayVideoState){
                        ((PlayVideoState)state).setVIPConcert();
                    }
                    // The record is written only at status 0, matching the lookup above. Older
                    // records are deleted on the application executor so the database work stays
                    // off the calling thread.
                    if (mConcertInfo.getConcertStatus() == 0 ) {
                        tryWatchDao.add(new TryWatchTable(mConcertInfo.getColumnId(), time));//保存数据库 试看记录
                        BaseApplication.getApplication().getExecutorService().execute(new Runnable() {
                            @Override
                            public void run() {

                                tryWatchDao.delOlderRecord(time);//删除失效的 试看记录
                            }
                        });
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(BizzSettingParameter.BUNDLE_TITLE, mConcertInfo.getConcertTitle());
                    state = new ShowVIPConcertState(mView,this);
                    state.setBundle(bundle);
                }
            } else {
                // Chooses by host type: empty gives NoOp, "02" shows the address as a picture,
                // "06" opens the address as an H5 page, and any other type plays video, possibly
                // after an ad.
                if (null != liveServerHosts.getHosts()) {

                    String liveHostType = liveServerHosts.getHosts().getLiveHostType();
                    if (TextUtils.isEmpty(liveHostType)) {
                        state = new NoOpState();
                    } else if (TextUtils.equals(liveHostType, "02")) {//播放图片
                        state = new ShowBitmapState(mView,this);
                        Bundle bundle = new Bundle();
                        bundle.putString("URL",liveServerHosts.getHosts().getLiveHostAddr());
                        state.setBundle(bundle);
                    } else if (TextUtils.equals(liveHostType, "06")) {
                        state = new GotoH5ConcertState(mView,this);
                        Bundle bundle = new Bundle();
                        bundle.putString("URL",liveServerHosts.getHosts().getLiveHostAddr());
                        state.setBundle(bundle);
                    } else {
                        // Runs before playConcertByAd so that the rate controller already holds
                        // the rate list and the address for the current rate when playback begins.
                        setDefaultRate(liveServerHosts);
                        state = playConcertByAd();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", mConcertInfo.getConcertTitle());
                        bundle.putString("pic", mConcertInfo.getSharePic());
                        state.setBundle(bundle);
                    }
                } else { //地址为null 直接播放
                    // With no inner hosts object the stream is still played. The server's info
                    // text is shown as a toast unless the code is "000000".
                    if (!TextUtils.equals(liveServerHosts.getCode(), "000000")) {
                        mView.showToast(liveServerHosts.getInfo());
                    }
                    state = new PlayVideoState(mView, this);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mConcertInfo.getConcertTitle());
                    bundle.putString("pic", mConcertInfo.getSharePic());
                    state.setBundle(bundle);
                }
            }
        }
        return state;
    }


    /**
     * 付费的演唱会 调用鉴权接口判断是否需要付费
     */
    private void checkPayConcert(final LiveServerHosts liveServerHosts) {
        //不需要付费 直接判断状态
        if (null == liveServerHosts) {
            // A concert that needs no payment goes straight to checkState. A paid one waits for
            // the auth reply, so its state is set later, in the callback.
            setState(new NoOpState());
        } else if (mConcertInfo.getmNeedPay() == 0) {
            setState(checkState(liveServerHosts));
        } else {

            // For pay checking, statuses 1, 2 and 3 bypass the price. Only status 0 with a
            // positive price can lead to the pay state.
            final boolean isJustStarted = mConcertInfo.getConcertStatus() == 1 || mConcertInfo.getConcertStatus() == 2 || mConcertInfo.getConcertStatus() == 3;

            //请求是否需要付费
            ConcertPayUtil.checkAuthPay(mConcertInfo.getConcertId(), mConcertInfo.getConcertId(), "2022", 0L, new ConcertPayUtil.AuthListener() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PayAuth bean) {

                    // Packs the auth reply into angle data with user level 3, the level the aspect
                    // switch treats as pay. It is stored on mConcertInfo before event 1342177331
                    // is posted.
                    UILiveShowAngleData result = new UILiveShowAngleData();
                    result.setPayAuth(bean);
                    result.setTitle(mConcertInfo.getConcertTitle());
                    result.setConcertId(mConcertInfo.getConcertId());
                    result.setInvalidTime("");
                    result.setViewId(mConcertInfo.getConcertId());
                    result.setRequieUserLevel(3);
                    result.setLiveId(mConcertInfo.getLiveId());
                    result.setTrySee(mConcertInfo.getTrySeeTime());
                    result.setResourceType("2022");
                    mConcertInfo.setmUiLiveShowAngleData(result);

                    RxBus.getInstance().post(1342177331L, "");

                    //如果不需要付费 或 状态为1、2、3
                    if (bean.getPrice() <= 0 || isJustStarted) {
                        setState(checkState(liveServerHosts));
                    } else {

                        if (TextUtils.isEmpty(bean.getPayInfo())) {
                            setState(new NoOpState());
                            MiguToast.showFailNotice(mContext.getString(R.string.payconcert_error_info));
                        } else {
                            setState(getPayConcertState(result));
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the ad-or-play state, a VIP-marked PlayVideoState and a ConcertPayState that leads to
     * that playback. All of them share one Bundle object, so the try-watch flag added later is
     * seen by every one of them.
     */
    private BaseState getPayConcertState(UILiveShowAngleData result) {
        BaseState baseState;
        try {
            baseState = playConcertByAd();
            PlayVideoState playVideoState = new PlayVideoState(mView, this);
            playVideoState.setVIPConcert();
            Bundle bundle = new Bundle();
            bundle.putString("title", mConcertInfo.getConcertTitle());
            bundle.putString("pic", mConcertInfo.getSharePic());
            bundle.putSerializable("uiLiveShowAngleData", result);
            final TryWatchDao tryWatchDao = new TryWatchDao(mContext);
            final long time = SignedManager.getInstance().readSignedTime(mContext.getApplicationContext()) + System.currentTimeMillis();
            ConcertPayState concertPayState = new ConcertPayState(mView, this);
            concertPayState.setNextState(playVideoState);
            concertPayState.setBundle(bundle);
            playVideoState.setBundle(bundle);
            playVideoState.setVIPConcert();
            baseState.setBundle(bundle);
            // Unlike checkState, the record is checked and written here whatever the status, keyed
            // by column id and the offset time.
            boolean hasRecord = tryWatchDao.hasRecord(mConcertInfo.getColumnId(), time);
            // A trial is granted when a try-see time exists and no record is found. The trial is
            // recorded first, then played either after the ad or directly as the VIP-marked
            // playback.
            if (mConcertInfo.getTrySeeTime() > 0 && !hasRecord) {
                tryWatchDao.add(new TryWatchTable(mConcertInfo.getColumnId(), time));
                BaseApplication.getApplication().getExecutorService().execute(new Runnable() {
                    @Override
                    public void run() {

                        tryWatchDao.delOlderRecord(time);//删除失效的 试看记录
                    }
                });

                if (baseState instanceof VideoAdChoiceState) {
                    ((VideoAdChoiceState) baseState).setNextState(playVideoState);
                    return baseState;
                } else if (baseState instanceof PlayVideoState) {
                    // Returns the new playVideoState rather than baseState, so that the VIP flag
                    // and the shared bundle apply to the playback.
                    return playVideoState;
                }
            } else {
                // With no trial left, the pay screen is shown, either after the ad or directly.
                // The flag tells it whether the end was reached because an earlier trial was used
                // up.
                bundle.putBoolean("FROM_TRY_WATCH_END", hasRecord);
                if (baseState instanceof VideoAdChoiceState) {
                    ((VideoAdChoiceState) baseState).setNextState(concertPayState);
                    return baseState;
                } else if (baseState instanceof PlayVideoState) {
                    return concertPayState;
                }
            }
        } catch (Exception e) {
            com.zendarel.lib_concert.Util.printException(e);
        }
        // playConcertByAd only returns the two types checked above, so this NoOpState is reached
        // only after an exception.
        baseState = new NoOpState();
        return baseState;
    }

    @Subscribe(code = 1342177294L, thread = EventThread.NEW_THREAD)
    public void onVideoAddressChange(Object object) {
        // Fetches hosts again using the current live id, concert id and rate level. The request
        // runs on the io scheduler and its results arrive on the main thread.
        ConcertHttp.getVideoAddressFromServer(mConcertInfo.getLiveId(), mConcertInfo.getConcertId(), Integer.toString(mVideoAddressController.getCurRateLevel()), mLifeCycle).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<LiveServerHosts>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LiveServerHosts liveServerHosts) {
                // Only code "000000" replaces the stored hosts and audio host and reruns the pay
                // check. Other codes and errors keep the current state unchanged.
                if (TextUtils.equals(liveServerHosts.getCode(), "000000")) {
                    mLiveServerHosts = liveServerHosts;
                    mAudioHost = liveServerHosts.getAudioHost();
                    checkPayConcert(liveServerHosts);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Subscribe(code = 1610612754L, thread = EventThread.NEW_THREAD)
    public void onPlaySplitInPage(final String actionUrl) {
        // A split request carries only the action URL, so no angle data is remembered for it.
        switchSplitAndAspect(actionUrl, null);
    }


    @Subscribe(code = 1342177329L, thread = EventThread.NEW_THREAD)
    public void onPlayAspectInPage(UILiveShowAngleData uiLiveShowAngleData) {
        // A null angle payload is ignored. Otherwise its own request URL drives the switch.
        if (null != uiLiveShowAngleData) {
            switchSplitAndAspect(uiLiveShowAngleData.getRequestUrl(), uiLiveShowAngleData);
        }
    }

    /**
     * Parses videoType and requestUrl from the action URL's query, updates the now-playing record
     * and the shared request URL, then routes to split clips, the full concert or a chosen angle.
     * Each route may first pass through a VIP, pay or ad state.
     */
    private void switchSplitAndAspect(String actionUrl, UILiveShowAngleData uiLiveShowAngleData) {
        String liveId = mConcertInfo.getLiveId();
        if (!TextUtils.isEmpty(actionUrl)) {
            mActionAngleData = uiLiveShowAngleData;
            mActionUrl = actionUrl;
            try {
                // indexOf gives -1 when there is no '?', so the whole string is parsed. For
                // example, "p?videoType=split&requestUrl=a" gives the query
                // "videoType=split&requestUrl=a".
                String query = actionUrl.substring(actionUrl.indexOf("?") + 1);
                // toMap returns null when the query has no '='. In that case only the remembered
                // action URL and angle data change.
                Map<String, String> map = this.toMap(query);
                if (null != map) {
                    String videoType = map.get("videoType");
                    String requestUrl = map.get("requestUrl");
                    if (TextUtils.equals(videoType, "aspect")) {
                        // getParamByUrl decodes the still-encoded requestUrl itself to read its
                        // liveId; requestUrl is URL-decoded for the states further down.
                        liveId = Util.getParamByUrl(requestUrl, "liveId");
                    }
                    // The liveId passed on here is the concert's own liveId unless videoType is
                    // aspect, and it is set before the validity check below.
                    mConcertInfo.setTokafkaLiveId(liveId);
                    // Stops when videoType is missing, or when any type other than concert has no
                    // requestUrl. The concert type can work without a requestUrl.
                    if (TextUtils.isEmpty(videoType) || (!TextUtils.equals(videoType, "concert") && TextUtils.isEmpty(requestUrl))) {
                        return;
                    }
                    // The now-playing type is 3 for split, 2 for aspect and 1 for concert. Any
                    // other videoType leaves the type field unset.
                    NowPlayingBean nowPlayingBean = new NowPlayingBean();
                    nowPlayingBean.concertId = mConcertInfo.getConcertId();
                    nowPlayingBean.liveId = liveId;
                    if (TextUtils.equals(videoType, "split")) {
                        nowPlayingBean.type = 3;
                    } else if (TextUtils.equals(videoType, "aspect")) {
                        nowPlayingBean.type = 2;
                    } else if (TextUtils.equals(videoType, "concert")) {
                        nowPlayingBean.type = 1;
                    }
                    nowPlayingBean.rate = mVideoAddressController.getCurRateLevel();
                    mConcertInfo.setmNowPlayingBean(nowPlayingBean);
                    mVideoReqUrl.setLength(0);
                    mVideoReqUrl.append(actionUrl);
                    if (!TextUtils.isEmpty(requestUrl)) {
                        requestUrl = URLDecoder.decode(requestUrl, "utf-8");
                    }
                    PlayVideoClipsState state;
                    Bundle bundle;
                    // Statuses 0, 2 and 3 count as started here, the same set checkState uses for
                    // its VIP gate.
                    boolean isJustStarted = mConcertInfo.getConcertStatus() == 0 || mConcertInfo.getConcertStatus() == 2 || mConcertInfo.getConcertStatus() == 3;
                    //分割片段 或 演唱会
                    if (TextUtils.equals(videoType, "split") || TextUtils.equals(videoType, "concert")) {
                        state = null;
                        if(TextUtils.equals(videoType, "split")){
                            state = new PlayVideoClipsState(mView, this);
                            bundle= new Bundle();
                            bundle.putString("URL",requestUrl);
                            bundle.putString("title",mConcertInfo.getConcertTitle());
                            bundle.putString("pic",mConcertInfo.getSharePic());
                            bundle.putString("tokafkaLiveId", mConcertInfo.getTokafkaLiveId());
                            state.setBundle(bundle);
                        }

                        // The VIP screen is put in front of the clip state only for split
                        // requests, and only for users without a super membership or hour package.
                        if (mConcertInfo.isOnlyForVIP() && isJustStarted && !UserServiceManager.isSuperMember()
                                && !UserServiceManager.isHourPackageAfterUpdate() && TextUtils.equals(videoType, "split")) {
                            ShowVIPConcertState showVIPConcertState = new ShowVIPConcertState(mView, this);
                            showVIPConcertState.setNextState(state);
                            setState(showVIPConcertState);
                            RxBus.getInstance().post(1610612757L, mVideoReqUrl.toString());
                        } else if(TextUtils.equals(videoType, "split")){
                            setState(state);
                            RxBus.getInstance().post(1610612757L, mVideoReqUrl.toString());
                        }else if(TextUtils.equals(videoType, "concert")){
                            // Concert switches back to the full show: VR hosts are set from the
                            // stored hosts, the pay check runs again, and an empty URL is posted
                            // instead of the request URL.
                            ConcertUtils.initVRHost(mLiveServerHosts, mConcertInfo);
                            checkPayConcert(mLiveServerHosts);
                            RxBus.getInstance().post(1610612757L, "");
                        }
                        return;
                    }else if(TextUtils.equals(videoType, "aspect") && null != uiLiveShowAngleData){
                        //是否可以试看
                        boolean canTrySee = false;

                        //播放多视角
                        PlayAspectVideoState playAspectVideoState = new PlayAspectVideoState(mView, this);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("URL", requestUrl);
                        bundle2.putString("title", mConcertInfo.getConcertTitle());
                        bundle2.putString("pic", mConcertInfo.getSharePic());
                        bundle2.putString("liveId",liveId);
                        bundle2.putString("tokafkaLiveId", mConcertInfo.getTokafkaLiveId());
                        bundle2.putSerializable("uiLiveShowAngleData",uiLiveShowAngleData);
                        playAspectVideoState.setBundle(bundle2);

                        // Only a current trial play consults the try-watch records. Other angles
                        // go straight to the ad state and then to playback.
                        if (uiLiveShowAngleData.isCurrentTryPlay()) {

                            TryWatchDao tryWatchDao = new TryWatchDao(mContext);
                            long time  = SignedManager.getInstance().readSignedTime(mContext.getApplicationContext()) + System.currentTimeMillis();
                            // The angle's record is keyed by the decoded request URL rather than
                            // by the column id.
                            boolean hasTryByTime = tryWatchDao.hasRecord(requestUrl, time);
                            //是否有试看记录
                            bundle2.putBoolean("FROM_TRY_WATCH_END", hasTryByTime);
                            // The bundle flag reports a record at every status, but a record
                            // blocks the trial only at status 0. Example: status 2 with a record
                            // gives hasTryRecord false, so a trial with a try-see time still
                            // plays, with FROM_TRY_WATCH_END set to true.
                            boolean hasTryRecord = mConcertInfo.getConcertStatus() != 0 ? false : hasTryByTime;


                            //有试看 且没有试看记录的直接播放
                            if (uiLiveShowAngleData.getTrySee() > 0 && !hasTryRecord) {
                                canTrySee = true;
                                if (mConcertInfo.getConcertStatus() == 0) {
                                    tryWatchDao.add(new TryWatchTable(requestUrl, time));//保存试看记录
                                }

                            } else {

                                // The URL is posted before routing. Level 2 leads to the angle VIP
                                // state and level 3 to the angle pay state, and either one then
                                // leads to the angle playback. Other levels fall through to the ad
                                // state.
                                RxBus.getInstance().post(1610612757L, mVideoReqUrl.toString());
                                //结束试看 或 不能试看的情况下 vip功能 PPV功能
                                if (uiLiveShowAngleData.getRequieUserLevel() == 2) {//VIP 走单点 VIP
                                    AngleVIPState angleVIPState = new AngleVIPState(mView, this);
                                    angleVIPState.setBundle(bundle2);
                                    angleVIPState.setNextState(playAspectVideoState);
                                    setState(angleVIPState);
                                    return;
                                }

                                if (uiLiveShowAngleData.getRequieUserLevel() == 3) {//付费 走单点 付费
                                    AnglePayState anglePayState1 = new AnglePayState(mView, this);
                                    anglePayState1.setNextState(playAspectVideoState);
                                    anglePayState1.setBundle(bundle2);
                                    setState(anglePayState1);
                                    return;
                                }
                            }
                        }

                        if (canTrySee) {
                            playAspectVideoState.setVIPConcert();
                        }

                        // Uses the angle's liveId and the concert id with the concert's status and
                        // this fixed key. The ad duration bounds come from the concert info.
                        VideoAdChoiceState videoAdChoiceState = new VideoAdChoiceState(liveId, mConcertInfo.getConcertId(),
                                mLifeCycle, mView, ConcertStateMachine.this, mConcertInfo.getConcertStatus(), "1DA2DC6D3015D08FB61CB954AF59F4D4");
                        videoAdChoiceState.setAdDuration(mConcertInfo.getPreAdsMinDuration(),mConcertInfo.getmPreAdsMaxDuration());
                        videoAdChoiceState.setBundle(bundle2);
                        videoAdChoiceState.setNextState(playAspectVideoState);

                        setState(videoAdChoiceState);
                        RxBus.getInstance().post(1610612757L, mVideoReqUrl.toString());
                    }
                }
            } catch (Exception e) {
                com.zendarel.lib_concert.Util.printException(e);
            }
        }
    }

    @Subscribe(code = 1342177289L, thread = EventThread.NEW_THREAD)
    public void changeState(Long status) {
        //切换状态 重新判断播放内容
        mVideoReqUrl.setLength(0);
        // A status change asks for the hosts again (a preview's picture gives way to the stream),
        // reruns the pay check and state choice with them, and drops any split or aspect URL.
        mConcertInfo.setConcertStatus(status);
        // onVideoAddressChange ignores its argument, so the status value only fills the parameter.
        onVideoAddressChange(status);
    }

    @Subscribe(code = 1342177312L, thread = EventThread.NEW_THREAD)
    public void setClipOverSea(String s) {
        //设置状态并执行状态任务
        mState = new OverSeaCopyrightState(mView,this);
        Bundle bundle =new Bundle();
        bundle.putString("title",mConcertInfo.getConcertTitle());
        mState.setBundle(bundle);
        mState.before();
        mState.doing();
    }


    @Subscribe(code = 1342177314L, thread = EventThread.MAIN_THREAD)
    public void requestAddressEmergency(String requestAddress){
        // Reruns the whole start flow with the stored hosts. That clears the request URL and
        // recomputes the overseas flag, and the event's address argument is not used.
        start(mLiveServerHosts);
    }

    @Subscribe(code = 1342177330L, thread = EventThread.MAIN_THREAD)
    public void concertPay(UILiveShowAngleData result) {
        // With no usable data, the auth reply is fetched and packed the same way as in
        // checkPayConcert. It is stored and posted on 1342177331 and 1342177333, but the state is
        // not changed.
        if(null == result || TextUtils.isEmpty(result.getConcertId())){
            //付费的演唱会 需要请求鉴权接口 得到付费视频对象
            ConcertPayUtil.checkAuthPay(mConcertInfo.getConcertId(), mConcertInfo.getConcertId(), "2022", 0L, new ConcertPayUtil.AuthListener() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PayAuth bean) {

                    UILiveShowAngleData result = new UILiveShowAngleData();
                    result.setPayAuth(bean);
                    result.setTitle(mConcertInfo.getConcertTitle());
                    result.setConcertId(mConcertInfo.getConcertId());
                    result.setInvalidTime("");
                    result.setViewId(mConcertInfo.getConcertId());
                    result.setRequieUserLevel(3);
                    result.setLiveId(mConcertInfo.getLiveId());
                    result.setTrySee(mConcertInfo.getTrySeeTime());
                    result.setResourceType("2022");
                    mConcertInfo.setmUiLiveShowAngleData(result);

                    RxBus.getInstance().post(1342177331L, "");
                    RxBus.getInstance().post(1342177333L, result);

                }
            });
        }else {
            //直接保存付费信息
            mConcertInfo.setmUiLiveShowAngleData(result);
            // Supplied data is stored as it is, and only 1342177331 is posted.
            RxBus.getInstance().post(1342177331L, "");
        }
    }

    @Subscribe
    public void onReceivedAudioLiveEvent(AudioLiveRxEvent rxEvent) {
        if (rxEvent == null || TextUtils.isEmpty(rxEvent.getType())) return;
        // Audio live pauses the orientation listener and switches to AudioLiveState, which is
        // given the audio host and the concert info.
        if ("play_audio_live".equals(rxEvent.getType())) {
            ScreenOrientationUtil.setPauseOrtentationListener(true);
            if (mAudioHost != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("audioHost", mAudioHost);
                bundle.putParcelable("concertInfo", mConcertInfo);
                AudioLiveState audioLiveState = new AudioLiveState(mView, ConcertStateMachine.this);
                audioLiveState.setBundle(bundle);
                setState(audioLiveState);
            }

        } else if ("back_to_video_live".equals(rxEvent.getType())) {
            // Going back restores the default rate and the orientation listener. It then replays
            // the last split or aspect request, or plays the plain stream with a PlayVideoState
            // that has no bundle.
            setDefaultRate(mLiveServerHosts);
            ScreenOrientationUtil.setPauseOrtentationListener(false);

            if (TextUtils.isEmpty(mActionUrl)) {
                setState(new PlayVideoState(mView, this));
            } else {
                switchSplitAndAspect(mActionUrl, mActionAngleData);
            }

        } else if ("reset_live_server_host".equals(rxEvent.getType())) {
            Object data = rxEvent.getData();
            if (data != null) {
                // A null payload keeps the current audio host. Any other payload is cast to
                // AudioHost.
                mAudioHost = (LiveServerHosts.AudioHost) data;
            }
        }

    }

    /**
     * 设置码率列表的默认值
     *
     * @param liveServerHosts
     */
    private void setDefaultRate(LiveServerHosts liveServerHosts) {
        try {
            // A null liveServerHosts, or a rate that does not parse as an int, lands in the
            // catch. Controller settings made before the failure stay.
            if (null != liveServerHosts.getHosts()) {
                String liveAddress = liveServerHosts.getHosts().getLiveHostAddr();//当前直播地址
                if (!TextUtils.isEmpty(liveAddress)) {
                    // The host's rate level keys the stored address, while the default rate format
                    // sets the current level. Example: rate level "3" and default "2" store the
                    // address under 3 and make 2 the current level.
                    int curRate = Integer.parseInt(liveServerHosts.getHosts().getRateLevel());
                    String rateFormats = liveServerHosts.getLiveRateFormat();//码率列表
                    if (!TextUtils.isEmpty(liveAddress)) {
                        //默认清晰度设置
                        mVideoAddressController.setRateFormats(rateFormats);
                        //设置当前清晰度
                        mVideoAddressController.setCurRateLevel(Integer.parseInt(liveServerHosts.getDefaultRateFormat()));
                        //把对应码率的播放地址存起来
                        mVideoAddressController.setVideoUrlByRate(curRate, liveAddress);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.i("设置默认码率失败" + e.getMessage());
        }
    }

    @Override
    public void destroy() {
        // After this call no bus handler runs on this instance. States created later would receive
        // a null lifecycle.
        mLifeCycle = null;
        RxBus.getInstance().destroy(ConcertStateMachine.this);
    }

    /**
     * Returns null when the text has no '='. A query without '&' is treated as a single pair.
     * Values stay URL-encoded, and a repeated key keeps its last value. Example:
     * "videoType=concert" gives {videoType=concert}.
     */
    private Map<String, String> toMap(String str) {
        Map<String, String> map = null;
        if (null != str && str.contains("=")) {
            if (str.contains("&")) {
                map = new HashMap<>();
                String[] pairs = str.split("&");
                for (String pair : pairs) {
                    String key = pair.split("=")[0];
                    String value = pair.split("=")[1];
                    map.put(key, value);
                }
            } else {
                map = new HashMap<>();
                String key = str.split("=")[0];
                String value = str.split("=")[1];
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Status 0 gives an ad choice keyed on the live id, and status 2 gives one with the concert id
     * in both id slots, each with its own fixed key. Every other status plays directly, with no
     * ad.
     */
    private BaseState playConcertByAd() {

        if (mConcertInfo.getConcertStatus() == 0) {
            return  new VideoAdChoiceState(mConcertInfo.getLiveId(),mConcertInfo.getConcertId(),mLifeCycle,mView,this,mConcertInfo.getConcertStatus(),"A611CB4735EA9FF9A19767F6865BF310");
        }else if(mConcertInfo.getConcertStatus() == 2){
            return new VideoAdChoiceState(mConcertInfo.getConcertId(),mConcertInfo.getConcertId(),mLifeCycle,mView,this,mConcertInfo.getConcertStatus(),"54F45E739565780BF8BBF165720FEFAB");
        }else {
            return new PlayVideoState(mView,this);
        }
    }
}
