/*
 * Builds the interaction tab from the activity's dagger component. onCreateView creates the
 * delegate, hands it to a new presenter together with the component's concert info and danmu
 * controller, inflates the view, applies the stored star board group and starts the presenter. It
 * then registers itself on RxBus for gift events; onDestroyView unregisters before destroying the
 * presenter. A group passed to setGroup appears on first show only if it is set before
 * onCreateView.
 */
package com.zendarel.lib_concert.danmu;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.lib_concert.dagger.HasComponent;
import com.zendarel.lib_concert.dagger.components.ConcertActivityComponent;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

/**
 * The interaction tab of the concert content (content-tab type 1): the danmu list, gifts and
 * badge. It keeps the star board group across rebuilds of the content pages, and shows the gift
 * the user sends and its combo count while the screen is upright.
 */
public class InteractionFragment extends Fragment {
    private UIGroup mGroup;
    private InteractionDelegate mDelegate;
    private InteractionPresenter mPresenter;

    public UIGroup getGroup() {
        return mGroup;
    }

    public void setGroup(UIGroup group) {
        mGroup = group;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must implement HasComponent for ConcertActivityComponent; any other
        // activity fails here with a ClassCastException.
        ConcertActivityComponent component = ((HasComponent<ConcertActivityComponent>) getActivity()).getComponent();
        mDelegate = new InteractionDelegate();
        mPresenter = new InteractionPresenter(mDelegate, getActivity(), component.concertInfo(), component.danMuController());
        View view = mDelegate.create(getActivity(), container);
        // Runs before start so that the star board shows the kept group; a null group is passed on
        // as it is.
        mDelegate.setStarBillboardDatas(mGroup);
        mPresenter.start();
        RxBus.getInstance().init(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first stops bus events from reaching the delegate while the presenter is
        // torn down.
        RxBus.getInstance().destroy(this);
        mPresenter.destroy();
    }

    /** Turning to landscape hands the gifts still to show to the player's gift layer. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The delegate adjusts to every rotation, and only a turn to landscape also flushes the
        // queued gifts.
        mDelegate.onChangeConfiguration();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mDelegate.sendGiftQueue();
        }
    }

    private boolean isPortrait() {
        // Anything but landscape, an undefined orientation included, counts as portrait here.
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    @Subscribe(code = 5016L, thread = EventThread.MAIN_THREAD)
    public void onGiftSend(DanmuSend danmuSend) {
        if (isPortrait()) {
            mDelegate.showNowGift(danmuSend);
        }
    }

    @Subscribe(code = 5011L, thread = EventThread.MAIN_THREAD)
    public void onGiftNumber(Integer number) {
        if (isPortrait()) {
            mDelegate.showMoreGiftAni(number, 0);
        }
    }

    @Subscribe(code = 5012L, thread = EventThread.MAIN_THREAD)
    public void onGiftChooseHide(Integer delay) {
        // A zero or negative delay is ignored. Passing -1 as the number sets this call apart from
        // onGiftNumber, which passes the count with a zero delay.
        if (isPortrait() && delay > 0) {
            mDelegate.showMoreGiftAni(-1, delay);
        }
    }
}
