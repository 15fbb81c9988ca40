/*
 * Hosts the concert's content tabs below the player and also serves as the screen's view for the
 * concert states. A delegate built once per fragment supplies the views, and a presenter bound to
 * this fragment's lifecycle loads the tabs each time the view is created. Notices are posted to
 * the main thread. Player-area changes go straight to the activity's fragment manager, in its
 * player container.
 */
package com.zendarel.lib_concert.concert;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MusicToast;
import com.zendarel.lib_concert.R;
import com.zendarel.rx.lifecycle.BaseLifecycleFragment;
import com.zendarel.rx.rxbus.RxBus;

/**
 * The content area of the concert screen, below the player: the concert's content tabs. It is
 * also the screen's view for the concert's states: their notices, and the fragment they put in
 * the player area.
 */
public class ConcertContentFragmentNew extends BaseLifecycleFragment implements ConcertConstruct.View {
    /**
     * Lets notices raised on any thread be shown on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created with the fragment rather than its view, so the same delegate is reused across view
     * recreation.
     */
    private final ConcertContentFragmentDelegate mDelegate = new ConcertContentFragmentDelegate();

    /** The content tabs (the delegate), loaded by their presenter for the screen's concert. */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = mDelegate.create(getActivity(), container);
        // Registers the delegate's bus subscriptions; onDestroyView unregisters them, keeping the
        // pair balanced per view.
        RxBus.getInstance().init(mDelegate);
        // Works only inside ConcertPlayActivity, whose component supplies the shared concert info.
        ConcertInfo info = ((ConcertPlayActivity) getActivity()).getComponent().concertInfo();
        ConcertContentPresenter presenter = new ConcertContentPresenter(mDelegate, info, this);
        mDelegate.setPresenter(presenter);
        // Runs on every view creation, so a recreated view reloads its tabs.
        presenter.loadData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tells the delegate the screen is visible again; onStop sets the opposite.
        mDelegate.setHasStop(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        mDelegate.setHasStop(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes before the delegate tears down its views, so no bus event reaches views
        // being destroyed.
        RxBus.getInstance().destroy(mDelegate);
        mDelegate.destroyView();
    }

    /** The states may call from the bus's background threads; a toast is shown on the main thread. */
    @Override
    public void showToast(final String msg) {
        mMainHandler.post(() -> MusicToast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showTransparentConcertToast(final int resId) {
        mMainHandler.post(() -> {
            // The string is resolved inside the posted task, on the main thread, from the
            // application context.
            Toast toast = MusicToast.makeText(BaseApplication.getApplication(),
                    BaseApplication.getApplication().getString(resId), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    @Override
    public void showInPlayer(Fragment fragment, String tag) {
        // Allowing state loss keeps a change after onSaveInstanceState from throwing, though such
        // a change may be lost on restore.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.player_view, fragment, tag).commitAllowingStateLoss();
    }

    @Override
    public void clearPlayer() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // Removes whatever fragment sits in the player container, whoever put it there; an empty
        // container is left alone.
        Fragment playing = manager.findFragmentById(R.id.player_view);
        if (playing != null) {
            manager.beginTransaction().remove(playing).commitAllowingStateLoss();
        }
    }
}
