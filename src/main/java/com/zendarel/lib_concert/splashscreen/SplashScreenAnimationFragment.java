/*
 * Schedules mFinish on its own view once the view exists and removes it when the view is
 * destroyed. finish therefore runs at most once per view and never after the view is gone. Missing
 * arguments, or a missing "splash_time" key, give a delay of 0.
 */
package com.zendarel.lib_concert.splashscreen;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;

/**
 * The splash effect over the player: shown for "splash_time" ms, then it closes its panel and
 * posts 5024 (splash finished). The animation file ("splash_json_path") has no player here, so the
 * effect shows as a plain layer.
 */
public class SplashScreenAnimationFragment extends Fragment {
    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            // Only a DialogFragment parent is dismissed; with any other parent, the bus event is
            // still posted. dismissAllowingStateLoss lets this run even after the host's state was
            // saved.
            if (getParentFragment() instanceof DialogFragment) {
                ((DialogFragment) getParentFragment()).dismissAllowingStateLoss();
            }
            RxBus.getInstance().post(5024L, "");
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundResource(R.color.concert_splash_layer);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.postDelayed(mFinish, getArguments() == null ? 0 : getArguments().getInt("splash_time"));
    }

    @Override
    public void onDestroyView() {
        // Removed before super, while getView still returns the view that holds the callback.
        getView().removeCallbacks(mFinish);
        super.onDestroyView();
    }
}
