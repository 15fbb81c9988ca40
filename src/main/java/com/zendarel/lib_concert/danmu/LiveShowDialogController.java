/*
 * Holds at most one panel at a time. showDialogFragment closes the current panel, wraps the given
 * fragment in a PanelFragment that carries mode and size as arguments, shows it and registers for
 * the close event. The wrapped fragment is added as a child once the dialog's frame exists, and
 * the window is sized when the dialog starts. destroy closes any panel and unregisters from the
 * bus.
 */
package com.zendarel.lib_concert.danmu;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

/**
 * Shows a fragment as a panel over the screen: mode 1 is a side panel at the right edge, mode 0 a
 * sheet at the bottom. A width or height of 0 dp fills the screen that way (a bottom sheet of
 * height 0 wraps its content). The panel closes on the bus event 1610612738 with true, which the
 * panels post once a choice is made and the player posts on rotation.
 */
public class LiveShowDialogController {
    private PanelFragment mPanel;

    public void showDialogFragment(FragmentManager fragmentManager, Fragment fragment, String tag, int mode, int widthDp, int heightDp) {
        // Closing first keeps a single panel, so two quick calls leave only the second one on
        // screen.
        dismiss();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putInt("width", widthDp);
        args.putInt("height", heightDp);
        mPanel = new PanelFragment();
        mPanel.setArguments(args);
        // The content is handed over in a field, not in the arguments, because a Fragment cannot
        // be put in a Bundle.
        mPanel.mContent = fragment;
        mPanel.show(fragmentManager, tag);
        RxBus.getInstance().init(this);
    }

    @Subscribe(code = 1610612738L, thread = EventThread.MAIN_THREAD)
    public void dismissDialogFragment(Boolean dismiss) {
        // A false value leaves the panel open.
        if (dismiss) {
            dismiss();
        }
    }

    public void dismiss() {
        if (mPanel != null) {
            // dismissAllowingStateLoss closes the panel even after the activity has saved its
            // state, where dismiss would throw.
            mPanel.dismissAllowingStateLoss();
            mPanel = null;
        }
    }

    public void destroy() {
        dismiss();
        RxBus.getInstance().destroy(this);
    }

    /** The dialog that holds the shown fragment as its child. */
    public static class PanelFragment extends DialogFragment {
        Fragment mContent;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            // The no-title feature must be requested before the dialog gets content, which is why
            // it is set here, as the dialog is created.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            // The fixed id lets onViewCreated find the child fragment in this frame or add it
            // there.
            frame.setId(R.id.live_show_panel_container);
            return frame;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Adding only when the frame holds no fragment avoids a second copy when the view is
            // recreated with the child already restored. commitNow adds it at once.
            if (mContent != null && getChildFragmentManager().findFragmentById(R.id.live_show_panel_container) == null) {
                getChildFragmentManager().beginTransaction().add(R.id.live_show_panel_container, mContent).commitNow();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = getDialog().getWindow();
            float density = getResources().getDisplayMetrics().density;
            int mode = getArguments().getInt("mode");
            int width = getArguments().getInt("width");
            int height = getArguments().getInt("height");
            // The transparent background removes the default dialog frame, so the child's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Example on a screen of density 3: mode 1, width 300 and height 0 give a 900 px wide,
            // full-height panel at the end edge; mode 0, width 0 and height 230 give a full-width
            // sheet 690 px tall at the bottom.
            window.setGravity(mode == 1 ? Gravity.END : Gravity.BOTTOM);
            window.setLayout(width > 0 ? (int) (width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? (int) (height * density)
                            : mode == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
