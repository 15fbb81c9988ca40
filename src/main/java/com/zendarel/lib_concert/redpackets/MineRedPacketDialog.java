/*
 * Shows the user's red packets for the current concert as a paged list inside a dialog, fetching
 * each page through ConcertHttp and feeding it to MineRedPacketAdapter. The constructor builds the
 * views, which also reads the concert id from RedPacketController, and then requests page 1.
 * Load-more raises page and requests again, and the failure paths lower it back. An EmptyLayout
 * shows loading and error states only for page 1, while failures on later pages show a toast. The
 * dialog closes on its back button, on a configuration change of its root view, or on an RxBus
 * event that its own outside-touch handler posts; showDialog sizes and places the window by
 * orientation.
 */
package com.zendarel.lib_concert.redpackets;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertContentFragmentDelegate;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.entity.RedPacketBean;
import com.zendarel.lib_concert.view.ConfigurationRelativeLayout;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MineRedPacketDialog extends Dialog implements View.OnClickListener {
    private TextView title;
    private RecyclerView rv;
    private MineRedPacketAdapter adapter;
    private View nothing;
    private EmptyLayout empty;
    private SmartRefreshLayout srl;
    /**
     * 1-based number of the page being requested. Page 1 replaces the adapter, and higher pages
     * append to it.
     */
    private int page = 1;
    private ConfigurationRelativeLayout rootView;
    private String concertId;
    private ImageView back;

    public MineRedPacketDialog(@NonNull Context context) {
        super(context, R.style.starRankDialogNoAnim);
        // initView must run first: it creates the views the response callbacks write to and sets
        // concertId, which getData sends.
        initView();
        getData();
    }

    private void getData() {
        // Requests the page held in page with the fixed arguments shown. The network call runs on
        // the io scheduler, and the callbacks run on the main thread, where they touch views.
        ConcertHttp.requestRedPacketList(concertId, null, "2,4", String.valueOf(page), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RedPacketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the first page shows the EmptyLayout loading state; later pages
                        // show no EmptyLayout state.
                        if (page == 1) {
                            empty.setErrorType(EmptyLayout.NETWORK_LOADING);
                        }
                    }

                    @Override
                    public void onNext(RedPacketBean redPacketInfo) {
                        // A response with code 820001 counts as a failure. It shows a toast with
                        // the server's info or a fallback message saying the server is busy, turns
                        // load-more off, and then either shows error type 3 on page 1 or steps
                        // page back.
                        if (redPacketInfo != null && "820001".equals(redPacketInfo.getCode())) {
                            MiguToast.showFailNotice(TextUtils.isEmpty(redPacketInfo.getInfo()) ? "当前服务器访问用户过多,建议您稍后再试" : redPacketInfo.getInfo());
                            srl.setEnableLoadMore(false);
                            if (page == 1) {
                                empty.setErrorType(3);
                            } else {
                                page--;
                            }
                        } else if (redPacketInfo != null && redPacketInfo.getData() != null) {
                            empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                            //空页面
                            if (page == 1) {
                                // The empty view follows totalCount, not the size of the returned
                                // list.
                                nothing.setVisibility(redPacketInfo.getData().getTotalCount() == 0 ? View.VISIBLE : View.GONE);
                                // Page 1 always builds a new adapter, so a retry from the
                                // EmptyLayout replaces earlier rows instead of appending to them.
                                adapter = new MineRedPacketAdapter(redPacketInfo.getData().getList());
                                rv.setAdapter(adapter);
                            } else {
                                adapter.addData(redPacketInfo.getData().getList());
                            }
                            //标题
                            if (redPacketInfo.getData().getTotalCount() != 0) {
                                // For example, a totalCount of 12 gives the title 福袋(12), and zero
                                // gives the plain title.
                                title.setText(String.format("福袋(%d)", redPacketInfo.getData().getTotalCount()));
                            } else {
                                title.setText("福袋");
                            }
                            // Load-more stays on while fewer rows are loaded than totalCount. With
                            // 10 of 25 loaded it is on, and at 25 of 25 it turns off.
                            srl.setEnableLoadMore(adapter.getItemCount() < redPacketInfo.getData().getTotalCount());
                        } else {
                            // A null response or null data is handled like the 820001 case, but
                            // without the toast.
                            srl.setEnableLoadMore(false);
                            if (page == 1) {
                                empty.setErrorType(3);
                            } else {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not run after onError, so the load-more indicator has to
                        // be stopped here as well.
                        srl.finishLoadMore();
                        // On later pages a toast is shown, so the rows already loaded stay
                        // visible, and the page goes back so that the next load-more asks for the
                        // failed page again.
                        if (NetUtil.checkNetWork() == NetUtil.NO_NETWORK) {
                            if (page == 1) {
                                empty.setErrorType(EmptyLayout.NETWORK_ERROR);
                            } else {
                                page--;
                                MiguToast.showFailNotice(getContext().getString(R.string.net_error));
                            }
                        } else {
                            if (page == 1) {
                                empty.setErrorType(EmptyLayout.LOAD_ERROR);
                            } else {
                                page--;
                                MiguToast.showFailNotice(getContext().getString(R.string.error_view_load_error_click_to_refresh));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops the load-more indicator once the request ends without an error.
                        srl.finishLoadMore();
                    }
                });

    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_red_packet_dialog, null);
        back = view.findViewById(R.id.back);
        title = view.findViewById(R.id.title);
        nothing = view.findViewById(R.id.nothing);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        back.setOnClickListener(this);
        srl = view.findViewById(R.id.srl);
        // Pull-to-refresh stays off. Load-more starts off and is turned on only by a response that
        // leaves rows still to load.
        srl.setEnableRefresh(false);
        srl.setEnableLoadMore(false);
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the response for it goes to
                // addData; a failed request lowers it again.
                page++;
                getData();
            }
        });
        empty = view.findViewById(R.id.empty);
        // Reloads the current page. The EmptyLayout error states are set only while page is 1.
        empty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                getData();
            }
        });
        int orientation = getContext().getResources().getConfiguration().orientation;
        // The EmptyLayout is made as tall as the window that showDialog sets: the parent height in
        // portrait, and the screen width otherwise.
        empty.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                orientation == Configuration.ORIENTATION_PORTRAIT ? ConcertContentFragmentDelegate.getParentHeight()
                        : DisplayUtil.getScreenWidth(getContext().getResources())));


        rootView = view.findViewById(R.id.root_view);
        // Any configuration change reported by the root view closes the dialog instead of laying
        // it out again, since the sizes above depend on orientation.
        rootView.setListener(new ConfigurationRelativeLayout.Listener() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                dismiss();
            }
        });


        // Each link of the chain is checked for null. If any link is null, concertId stays null
        // and the request is sent with it.
        if (RedPacketController.getInstance() != null && RedPacketController.getInstance().getRedPacketInfo() != null
                && RedPacketController.getInstance().getRedPacketInfo().getData() != null) {
            concertId = RedPacketController.getInstance().getRedPacketInfo().getData().getmConcertId();
        }

        setContentView(view);
        setCancelable(true);
    }

    /**
     * The window attributes are changed after show. In landscape the window sits at the end edge
     * with the fullscreen layout flag, and in portrait it sits at the bottom. Its width is the
     * screen width, and its height is the parent height in portrait or the screen width in other
     * orientations.
     */
    public static void showDialog(Context context) {
        int parentHeight = ConcertContentFragmentDelegate.getParentHeight();
        MineRedPacketDialog dialog = new MineRedPacketDialog(context);
        dialog.show();
        int orientation = context.getResources().getConfiguration().orientation;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Orientations other than landscape and portrait keep the window's default gravity.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //下面这行代码是为了全屏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //横屏
            lp.gravity = Gravity.END;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            lp.gravity = Gravity.BOTTOM;
        }
        lp.width = DisplayUtil.getScreenWidth(context.getResources());
        lp.height = orientation == Configuration.ORIENTATION_PORTRAIT ? parentHeight : DisplayUtil.getScreenWidth(context.getResources());
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            dismiss();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The dialog is registered with RxBus only while it is attached, so finish receives events
        // only while it is shown.
        RxBus.getInstance().init(this);
    }

    @Override
    public void onDetachedFromWindow() {
        RxBus.getInstance().destroy(this);
        super.onDetachedFromWindow();
    }

    /**
     * Receives the event that onTouchEvent posts for an outside touch. The string payload is
     * ignored, and any other poster of this code also closes the dialog.
     */
    @Subscribe(code = 1342177328L, thread = EventThread.MAIN_THREAD)
    public void finish(String finish) {
        dismiss();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // A down touch outside the window is consumed here and turned into the bus event that
        // reaches finish, so it never reaches the default Dialog handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOutOfBounds(getContext(), event)) {
                RxBus.getInstance().post(1342177328L, "close");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * Coordinates are relative to the window, and a touch counts as outside only past the scaled
     * window touch slop beyond an edge. For example, with a slop of 8 and a decor view 1080 wide,
     * an x of 1088 is inside and 1089 is outside.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }
}
