/*
 * Drives a concert detail screen: loadContent fetches the page for the concert's column, and a
 * non-empty result is stored in recommendationPage. When the user is logged in and the concert
 * status is not 0, searchOrderState first asks for the reservation state; otherwise the page goes
 * straight to the handler. Every successful path ends in handler message 3, which stamps a status
 * and the count in lastNumber onto show-type 201 and 202 cards, then shows the page and the pay
 * view. RxBus subscriber methods handle share, reserve, cancel, ticket, login, refresh and count
 * events. Reserve and cancel go through orderConcert, whose success posts message 4 to update the
 * 201 card; messages 3 and 4 read recommendationPage without a null check, so they rely on a load
 * having stored it.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zendarel.android.MiGuHandler;
import com.zendarel.android.util.ListUtils;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.constants.BizzConstant;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.uicard.UniversalPageConverter;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetParam;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.loader.ConcertDetailInfoWaitLoader;
import com.zendarel.lib_concert.loader.ConcertDetailLoader;
import com.zendarel.lib_concert.utils.ConcertPayUtil;
import com.zendarel.rx.lifecycle.ILifeCycle;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.robot.core.RobotSdk;

import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConcertDetailPresenter implements ConcertDetailConstruct.Presenter {

    private static final String TAG = "ConcertDetailPresenter";
    private final ConcertDetailConstruct.View mView;
    private ILifeCycle mLifeCycle;
    private ConcertInfo info;
    /**
     * 详情版本号
     **/
    private String dataVersion;
    private Activity activity;
    /**
     * Starts as the concert number from info. refreshPepoleNumber replaces it, and message 3 and
     * orderConcert read it.
     */
    private long lastNumber;
    /**
     * Set only when a load returns non-empty data. It keeps its old value when a later load is
     * empty or fails.
     */
    UIRecommendationPage recommendationPage;

    /**
     * Holds "1" after a successful cancel and "0" after a successful reserve. It is copied onto
     * the card broadcast by orderConcert.
     */
    private String subscribeStatus;
    /**
     * Holds the most recent reserve or cancel loader built by orderConcert.
     */
    ConcertDetailInfoWaitLoader loader;

    public ConcertDetailPresenter(ConcertDetailConstruct.View mView,
                                  ILifeCycle lifeCycle, ConcertInfo info, Activity activity) {
        this.mView = mView;
        mLifeCycle = lifeCycle;
        this.info = info;
        this.activity = activity;
        // Reads info here, so the constructor needs a non-null info.
        lastNumber = info.getConcertNumber();
    }

    @Override
    public void loadContent() {
        if (info == null) {
            return;
        }
        // Sets dataVersion to "1" the first time round. A non-empty value is left as it is.
        if (TextUtils.isEmpty(dataVersion)) {
            dataVersion = "1";
        }
        // Sends columnId and the template version, together with the user id. The converter turns
        // the reply into a UIRecommendationPage, and loadData ties the request to mLifeCycle.
        new ConcertDetailLoader<>(BaseApplication.getApplication(), new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                Map<String, String> map = new HashMap<>();
                map.put("columnId", info.getColumnId());
                map.put("templateVersion", BizzConstant.TEMPLATEVERSION_CODE_4);
                return map;
            }
        }, UserServiceManager.getUid(), new UniversalPageConverter(activity), new SimpleCallBack<UIRecommendationPage>() {
            @Override
            public void onStart() {
                // Shows the loading state only on an empty screen, so a refresh keeps the current
                // content visible.
                if (!mView.hasContent()) {
                    mView.showEmpty(EmptyLayout.NETWORK_LOADING);
                }
            }

            @Override
            public void onSuccess(UIRecommendationPage uiRecommendationPage) {
                if (uiRecommendationPage == null) {
                    if (!mView.hasContent()) {
                        mView.showEmpty(EmptyLayout.NODATA);
                    }
                    return;
                }
                // Code "000005" clears the empty layout and returns at once. The page is not
                // stored and the content is not updated.
                if (TextUtils.equals(uiRecommendationPage.getCode(), "000005")) {
                    mView.hideEmpty();
                    return;
                }
                if (ListUtils.isNotEmpty(uiRecommendationPage.getData())) {
                    recommendationPage = uiRecommendationPage;
                    // A logged-in user with a concert status other than 0 gets a reservation query
                    // first. In every other case message 3 is sent with status 2.
                    if (UserServiceManager.isLoginSuccess() && info.getConcertStatus() != 0) {
                        searchOrderState();
                    } else {
                        handler.obtainMessage(3, 2).sendToTarget();
                    }
                } else {
                    if (!mView.hasContent()) {
                        // For code "820001" the server's info text goes to showEmptyLosecontrol.
                        // Any other empty result shows NODATA, and only when nothing is on screen.
                        if (TextUtils.equals(uiRecommendationPage.getCode(), "820001")) {
                            mView.showEmptyLosecontrol(uiRecommendationPage.getInfo());
                        } else {
                            mView.showEmpty(EmptyLayout.NODATA);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException throwable) {
                if (!mView.hasContent()) {
                    // Tells a missing network apart from a failed request, so the empty layout can
                    // show the matching state.
                    if (!NetUtil.networkAvailable()) {
                        mView.showEmpty(EmptyLayout.NETWORK_ERROR);
                    } else {
                        mView.showEmpty(EmptyLayout.LOAD_ERROR);
                    }
                }
            }

            @Override
            public void onFinished(boolean success) {
            }
        }).loadData(mLifeCycle);
    }

    /**
     * Queries the reservation state for this concert using opType "06" and resourceType "2022".
     * Each outcome, including errors, sends message 3, so the stored page is shown even when the
     * state can't be read.
     */
    private void searchOrderState() {
        new ConcertDetailInfoWaitLoader<>(BaseApplication.getApplication(), new SimpleCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getJSONArray throws when the key is missing. The catch below turns that into
                    // status 2.
                    JSONArray userIsOps = jsonObject.getJSONArray("userIsOps");
                    if (userIsOps == null || userIsOps.length() == 0) {
                        LogUtils.e("查询预约状态:", "预约状态返回数据解析失败");
                        handler.obtainMessage(3, 2).sendToTarget();
                        return;
                    }
                    JSONObject object = userIsOps.getJSONObject(0);
                    if (object == null) {
                        LogUtils.e("查询预约状态:", "预约状态返回数据解析失败");
                        handler.obtainMessage(3, 2).sendToTarget();
                        return;
                    }
                    String isOP = object.getString("isOP");
                    // "01" maps to status 1 and "00" to 0. Any other value is status 2, as when the
                    // answer can't be read.
                    if ("01".equals(isOP.trim())) {
                        handler.obtainMessage(3, 1).sendToTarget();
                    } else if ("00".equals(isOP.trim())) {
                        handler.obtainMessage(3, 0).sendToTarget();
                    } else {
                        handler.obtainMessage(3, 2).sendToTarget();
                    }
                } catch (Exception e) {
                    Util.printException(e);
                    handler.obtainMessage(3, 2).sendToTarget();
                }
            }

            @Override
            public void onError(ApiException throwable) {
                // A failed request also falls back to status 2, so the page is still shown.
                handler.obtainMessage(3, 2).sendToTarget();
            }

            @Override
            public void onFinished(boolean success) {

            }
        }, new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                Map<String, String> paraMap = new HashMap<>();
                paraMap.put("opType", "06");
                paraMap.put("resourceType", "2022");
                paraMap.put("resourceId", info.getConcertId());

                return paraMap;
            }
        }, MiGuURL.getQueryOps()).loadData(mLifeCycle);

    }

    /**
     * Handles two messages. In message 3, obj is the subscribe status 0, 1 or 2 as an Integer; in
     * message 4, obj is the Boolean comeFromUnSubcirbe from orderConcert.
     */
    private MiGuHandler handler = new MiGuHandler() {
        @Override
        public boolean handleMessage(Message msg) {
            // Drops the message once the activity is no longer alive, so no view is touched after
            // the screen closes.
            if (!Utils.isUIAlive(activity)) {
                return false;
            }
            switch (msg.what) {
                case 3:
                    // Each 201 group receives the status and the count, and each 202 group
                    // receives only the count. A lastNumber of 0 or below is written as 0, so for
                    // example -3 becomes 0.
                    for (int i = 0; i < recommendationPage.getData().size(); i++) {
                        UIGroup group = recommendationPage.getData().get(i);
                        if (group.getShowType() == 201) {
                            // The Integer is turned into a string, so 1 becomes "1".
                            recommendationPage.getData().get(i).getUICard().setSubscribeStatus(msg.obj + "");
                            if (lastNumber > 0) {
                                recommendationPage.getData().get(i).getUICard().setConcertNumber(lastNumber);
                            } else {
                                recommendationPage.getData().get(i).getUICard().setConcertNumber(0);
                            }

                        } else if (group.getShowType() == 202) {
                            if (lastNumber > 0) {
                                recommendationPage.getData().get(i).getUICard().setConcertNumber(lastNumber);

                            } else {
                                recommendationPage.getData().get(i).getUICard().setConcertNumber(0);
                            }
                        }
                    }
                    // The page is shown before the pay view is evaluated and the empty layout is
                    // hidden.
                    mView.showContent(recommendationPage);
                    showConcertPayView();
                    mView.hideEmpty();
                    break;
                case 4:
                    boolean result = false;
                    if (msg.obj != null) {
                        // An obj of Boolean.TRUE gives "true" and so true. A null obj leaves the
                        // result false.
                        result = Boolean.parseBoolean(msg.obj + "");
                    }
                    orderResult(result);
                    break;
            }
            return false;
        }

        // Takes true from the cancel path (orderCacle) and false from orderOk. True broadcasts the
        // concert id, sets status "1" and lowers the first 201 card's count by one. False sets
        // status "0" and raises it by one; for example, a count of 10 becomes 9 or 11. Only the
        // first 201 group is changed before the loop breaks.
        private void orderResult(boolean result) {
            String orderStatus = "0";
            if (!result) {
                orderStatus = "0";
            } else {
                RxBus.getInstance().post(1008779L, info.getConcertId());
                orderStatus = "1";//如果成功，将该标识设置成1
            }
            for (int i = 0; i < recommendationPage.getData().size(); i++) {
                if (recommendationPage.getData().get(i).getShowType() == 201) {
                    recommendationPage.getData().get(i).getUICard().setSubscribeStatus(orderStatus);
                    long count;
                    if (!result) {
                        count = recommendationPage.getData().get(i).getUICard().getConcertNumber();
                        count++;
                        recommendationPage.getData().get(i).getUICard().setConcertNumber(count);
                    } else {
                        count = recommendationPage.getData().get(i).getUICard().getConcertNumber();
                        count--;
                        recommendationPage.getData().get(i).getUICard().setConcertNumber(count);
                    }
                    mView.updateContent(recommendationPage);
                    // Passing null tells the view to refresh row i without giving a new count.
                    mView.order(i, null);
                    break;
                }
            }


        }

    };

    @Override
    public boolean hasContent() {
        // Answers from the view's state, which is what the load callbacks check before showing an
        // empty state.
        return mView.hasContent();
    }

    /**
     * @param msg 详情页分享按钮点击EB主题
     * @Title share
     * @Description 详情页分享按钮点击EB主题
     */
    @Subscribe(code = 1342177302L, thread = EventThread.MAIN_THREAD)
    public void share(String msg) {
        // With a ConcertPlayActivity that has a selected session card, that session is shared.
        // Otherwise the whole concert from info is shared along with msg.
        if (activity instanceof ConcertPlayActivity) {
            if (((ConcertPlayActivity) activity).getCard() != null) {
                ConcertUtils.shareConcertSplit(activity, ((ConcertPlayActivity) activity).getCard());
            } else {
                ConcertUtils.shareConcert(activity, info, msg);
            }
        } else {
            ConcertUtils.shareConcert(activity, info, msg);
        }
    }


    /**
     * @param card 选中的场次
     * @Title setCard
     * @Description 更新演出时间和地点
     */
    @Subscribe(code = 1342177311L, thread = EventThread.NEW_THREAD)
    public void setCard(UICard card) {
        // Runs on a new thread. It copies the session's date and location into info only when the
        // concert status is 1, and a null card is ignored.
        if (card != null) {
            if (info.getConcertStatus() == 1) {
                info.setConcertDate(card.getConcertDate());
                info.setConcertLocation(card.getConcertLocation());
            }
        }
    }

    /**
     * @param msg 演出名称
     * @Title orderOk
     * @Description 预约
     */
    @Subscribe(code = 1342177303L, thread = EventThread.MAIN_THREAD)
    public void orderOk(String msg) {
        // Reserve uses the add-collection URL with comeFromUnSubcirbe false.
        orderConcert(msg, info.getConcertId(), null, null, MiGuURL.getAddCollection(), false);
    }

    /**
     * @param msg 演出名称
     * @Title orderCacle
     * @Description 取消预约
     */
    @Subscribe(code = 1342177304L, thread = EventThread.MAIN_THREAD)
    public void orderCacle(String msg) {
        // Cancel uses the delete-collection URL with comeFromUnSubcirbe true. That flag decides
        // which parameter set is sent and which way the count moves.
        orderConcert(msg, info.getConcertId(), null, null, MiGuURL.getDelCollection(), true);
    }

    /**
     * @param ticktUrl 购票地址
     * @Title byTicket
     * @Description 跳转购票页面
     */
    @Subscribe(code = 1342177305L, thread = EventThread.MAIN_THREAD)
    public void byTicket(String ticktUrl) {
        // Encodes the ticket URL twice before placing it in the path parameter. With the form
        // encoding URLEncoder uses, "a b" first becomes "a+b" and then "a%2Bb".
        RobotSdk.getInstance()
                .post(activity, "migu://com.zendarel.lib_app:app/app/route_util?method=routeToPage&path=" + URLEncoder.encode(URLEncoder.encode(ticktUrl))
                        + "&request_code=1&showMini=0", null);
    }

    /**
     * @param body
     * @Title onLoginIn
     * @Description 登录成功的页面刷新
     */
    @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
    public void onLoginIn(String body) {
        // A paid concert re-checks pay authorization first and reloads only when onNext delivers a
        // PayAuth. A free concert reloads at once.
        if (info.getmNeedPay() == 1) {
            ConcertPayUtil.checkAuthPay(info.getConcertId(), info.getConcertId(), "2022", 500L, new ConcertPayUtil.AuthListener() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PayAuth bean) {

                    // Stores the new PayAuth where showConcertPayView reads it after the reload.
                    if (info.getmUiLiveShowAngleData() != null) {
                        info.getmUiLiveShowAngleData().setPayAuth(bean);
                    }
                    loadContent();
                }
            });
        } else {
            loadContent();
        }

    }

    /**
     * @param body
     * @Title refrshContent
     * @Description 刷新
     */
    @Subscribe(code = 1342177300L, thread = EventThread.MAIN_THREAD)
    public void refrshContent(String body) {
        // Reloads the whole page. The loading state appears only if the view has no content.
        loadContent();
    }


    /**
     * @param body
     * @Title refreshConcertPayView
     * @Description 刷新支付状态
     */
    @Subscribe(code = 1342177331L, thread = EventThread.MAIN_THREAD)
    public void refreshConcertPayView(String body) {
        // Re-checks the pay view against the current info without reloading the page.
        showConcertPayView();

    }

    //通知刷新预约的人数
    @Subscribe(code = 1342177292L, thread = EventThread.MAIN_THREAD)
    public void refreshPepoleNumber(final Long value) {
        // The Handler attaches to the calling thread's looper, which is the main thread for this
        // subscriber. The update runs one second after the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If no page has been loaded, the count is dropped and lastNumber also keeps its
                // old value.
                if (recommendationPage != null
                        && recommendationPage.getData() != null) {
                    for (int i = 0; i < recommendationPage.getData().size(); i++) {
                        UIGroup group = recommendationPage.getData().get(i);
                        if (group.getShowType() == 202 || group.getShowType() == 201) {
                            recommendationPage.getData().get(i).getUICard().setConcertNumber(value);
                            mView.order(i, value);
                            // Stored so a later message 3 writes this count instead of the one at open.
                            lastNumber = value;
                        }
                    }
                }
            }
        }, 1000L);


    }

    /**
     * Both callers pass null for the type and op arguments, so "2022" and "06" are used. Cancel
     * sends resourceType, resourceId, OPType and the owner uid, while reserve sends the
     * outResource* fields. Only reply code "000000" has any effect; other codes and request errors
     * are ignored.
     */
    private void orderConcert(String outResourceName, String outResourceId, String outResourceType,
                              String outOPType, String ruleUrl, final boolean comeFromUnSubcirbe) {
        final String resType = (outResourceType == null) ? "2022" : outResourceType;//演唱会的类型
        final String opType = (outOPType == null) ? "06" : outOPType;//预约

        loader = new ConcertDetailInfoWaitLoader<>(activity, new SimpleCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {

                try {
                    JSONObject json = new JSONObject(data);
                    String code = json.optString("code");
                    if (TextUtils.equals(code, "000000")) {
                        // Updates the local 201 card through message 4 before broadcasting the
                        // change to other listeners.
                        handler.obtainMessage(4, comeFromUnSubcirbe).sendToTarget();
                        UICard card = new UICard();
                        card.setConcertId(outResourceId);
                        // The broadcast card carries status -1, the current lastNumber and the new
                        // subscribe status.
                        card.setConcertStatus(-1);
                        card.setConcertNumber(lastNumber);
                        if (comeFromUnSubcirbe) {
                            subscribeStatus = "1";
                        } else {
                            subscribeStatus = "0";
                        }
                        card.setSubscribeStatus(subscribeStatus);
                        RxBus.getInstance().post(1610612773L, card);
                        // Posts a bare Long as a second notification with no payload.
                        RxBus.getInstance().post(Long.valueOf(1610612803L));
                        LogUtils.e("zhantao", "concertdetailpresenter orderconcert post");
                        // Only a successful reserve reports a user_act event; a cancel does not.
                        if (!comeFromUnSubcirbe) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("source_id", outResourceId);
                            map.put("core_action", "99");
                            map.put("service_type", "06");
                            AmberServiceManager.reportEvent(BaseApplication.getApplication(), "user_act", map);
                        }
                    }
                } catch (Exception e) {
                    Util.printException(e);
                }
            }

            @Override
            public void onError(ApiException throwable) {

            }

            @Override
            public void onFinished(boolean success) {

            }
        }, new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                Map paramMap = new HashMap();
                if (comeFromUnSubcirbe) {
                    paramMap.put("resourceType", resType);
                    paramMap.put("resourceId", outResourceId + "");
                    paramMap.put("OPType", "06");
                    paramMap.put("outOwner", UserServiceManager.getUid());
                } else {
                    paramMap.put("outResourceName", outResourceName);
                    paramMap.put("outResourceId", outResourceId);
                    paramMap.put("outResourceType", resType);
                    paramMap.put("outOPType", opType);
                }
                return paramMap;
            }
        }, ruleUrl);
        loader.loadData(mLifeCycle);
    }

    /**
     * The pay view is shown only when payment is needed, the concert status is neither 2 nor 3,
     * and angle data exists. In every other case it is hidden. Before showing, the PayAuth gets
     * the concert id.
     */
    private void showConcertPayView() {
        if (info != null) {
            LogUtils.d("concertpayview--->" + String.valueOf(info.getmUiLiveShowAngleData() != null));
            if (info.getmNeedPay() == 1) {
                if (info.getConcertStatus() == 3L || info.getConcertStatus() == 2L) {
                    mView.hideConcertPayView();
                } else {
                    if (info.getmUiLiveShowAngleData() != null) {
                        info.getmUiLiveShowAngleData().getPayAuth().setConcertId(info.getConcertId());
                        mView.showConcertPayView(info.getmUiLiveShowAngleData().getPayAuth());

                    } else {
                        mView.hideConcertPayView();
                    }
                }
            } else {
                mView.hideConcertPayView();
            }
        }
    }

}
