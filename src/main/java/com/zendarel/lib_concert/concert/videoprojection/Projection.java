/*
 * Casts to a DLNA TV. It finds devices and listens on the bus while a chooser or cast panel can
 * send actions back, and it serves as the IProjectionPlayer that the panel calls to connect, play
 * and stop. Control runs show → chooseDevice → DevicesDialog → openPanel, and the panel then calls
 * connectDevice and play. Both of those work on the device kept in mDevice, so play needs
 * connectDevice to have run first. Listening ends when no device is found, when the chooser is
 * cancelled with no panel open, or on the dismiss action.
 */
package com.zendarel.lib_concert.concert.videoprojection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.IVideoAddressController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import java.util.List;

import pelmezo.mobilemusic.dlna.DlnaDevice;

/**
 * Casting the stream to a TV, opened from the player's cast button. show() looks for TVs: with
 * none it says so, else the user chooses one in a dialog and the cast panel opens over the player
 * area, casting the address of the current rate to that TV through this class. The panel's actions
 * come back on the bus: 1610612749 with the player's delete action (stop the TV, close the panel)
 * or its dismiss action (close the chooser, stop listening), 1610612767 (choose another TV).
 */
public class Projection implements IProjectionPlayer {
    /**
     * Tag of the cast panel, so onProjectAction and the chooser's cancel can tell whether a panel
     * is open.
     */
    private static final String PANEL_TAG = "ProjectionCastFragment";
    /**
     * Tag of the device chooser, looked up on the dismiss action to close it.
     */
    private static final String DEVICES_TAG = "ProjectionDevices";

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final IVideoRxBusAction mVideoRxBusAction;
    private final IVideoAddressController mAddressController;
    /**
     * Copied into each new panel in openPanel, so setting it after a panel has opened does not
     * reach that panel; the same holds for mNeedBuyAngle.
     */
    private boolean mBuyAngle;
    private boolean mNeedBuyAngle;
    /**
     * The TV of the last connectDevice call; stop and play talk to it.
     */
    private DlnaDevice mDevice;

    public Projection(FragmentManager fragmentManager, int containerId, IVideoRxBusAction videoRxBusAction,
            IVideoAddressController addressController) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mVideoRxBusAction = videoRxBusAction;
        mAddressController = addressController;
    }

    /** Whether the angle played was bought; the panel's quality list takes it. */
    public void setmBuyAngle(boolean buyAngle) {
        mBuyAngle = buyAngle;
    }

    public void setmNeedBuyAngle(boolean needBuyAngle) {
        mNeedBuyAngle = needBuyAngle;
    }

    /**
     * Uses the fragment manager given at construction, the same one openPanel adds the panel to.
     */
    public void show() {
        chooseDevice(mFragmentManager);
    }

    /**
     * Also runs on bus code 1610612767 and searches again each time. With no device it stops
     * listening before the toast, so an open panel's later actions no longer reach this object.
     * With devices it listens (again), so the chooser's and panel's actions arrive.
     */
    @Subscribe(code = 1610612767L, thread = EventThread.MAIN_THREAD)
    public void chooseDevice(FragmentManager fragmentManager) {
        List<DlnaDevice> devices = DlnaDevice.search();
        if (devices.isEmpty()) {
            RxBus.getInstance().destroy(this);
            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.projection_no_device));
            return;
        }
        RxBus.getInstance().init(this);
        // The dialog gets this object and the list through its fields, not through arguments.
        DevicesDialog dialog = new DevicesDialog();
        dialog.mProjection = this;
        dialog.mDevices = devices;
        dialog.show(fragmentManager, DEVICES_TAG);
    }

    private void openPanel(DlnaDevice device) {
        ProjectionCastFragment panel = new ProjectionCastFragment();
        panel.setTvDeviceInfo(new TVDeviceInfo(device));
        panel.setmProjection(this);
        panel.setmVideoRxBusAction(mVideoRxBusAction);
        panel.setmConcertAddressController(mAddressController);
        panel.setmBuyAngle(mBuyAngle);
        panel.setmNeedBuyAngle(mNeedBuyAngle);
        // commitAllowingStateLoss lets the panel open even after the activity has saved its state,
        // where a plain commit would throw.
        mFragmentManager.beginTransaction().add(mContainerId, panel, PANEL_TAG).commitAllowingStateLoss();
        // Posted on the same code the panel's actions use; onProjectAction matches neither branch
        // for this add action, so it has no effect here.
        RxBus.getInstance().post(1610612749L, mVideoRxBusAction.getAddProjectAction());
    }

    @Subscribe(code = 1610612749L, thread = EventThread.MAIN_THREAD)
    public void onProjectAction(String action) {
        if (action.equals(mVideoRxBusAction.getDelProjectAction())) {
            // Stopping comes first, so the TV stops even when no panel is found to remove.
            stop();
            Fragment panel = mFragmentManager.findFragmentByTag(PANEL_TAG);
            if (panel != null) {
                mFragmentManager.beginTransaction().remove(panel).commitAllowingStateLoss();
            }
        } else if (action.equals(mVideoRxBusAction.getDisMissProjectionDialog())) {
            Fragment devices = mFragmentManager.findFragmentByTag(DEVICES_TAG);
            if (devices != null) {
                ((DialogFragment) devices).dismissAllowingStateLoss();
            }
            // After a dismiss, no bus action reaches this object until chooseDevice makes it
            // listen again.
            RxBus.getInstance().destroy(this);
        }
    }

    @Override
    public void stop() {
        // Before any connectDevice call there is no device, and stop does nothing.
        if (mDevice != null) {
            mDevice.stop();
        }
    }

    @Override
    public void connectDevice(TVDeviceInfo device, ProjectioConnectListener listener) {
        // The device is kept even when connect fails, so a later stop still reaches it.
        mDevice = device.getDevice();
        listener.onConnectResult(mDevice.connect());
    }

    @Override
    public void play(String url, boolean autoPlay, ProjectionPlayListener listener) {
        // autoPlay is not used, and only onPlayResult is called from here, with the device's play
        // outcome.
        listener.onPlayResult(mDevice.play(url));
    }

    /** The TVs found, to choose one; cancelled with no panel open, the cast ends. */
    public static class DevicesDialog extends DialogFragment {
        private Projection mProjection;
        private List<DlnaDevice> mDevices;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A null list gives an empty chooser.
            String[] names = new String[mDevices == null ? 0 : mDevices.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = mDevices.get(i).getName();
            }
            // Tapping a name opens the panel for the device at the same index; the AlertDialog
            // closes itself after an item tap.
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.projection_choose_device)
                    .setItems(names, (dialog, which) -> mProjection.openPanel(mDevices.get(which)))
                    .create();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            // With a panel open the bus must keep delivering its actions, so only a chooser
            // cancelled with no panel stops listening. An example is a "choose another TV"
            // chooser, which opens while the panel is still open.
            if (mProjection != null && mProjection.mFragmentManager.findFragmentByTag(PANEL_TAG) == null) {
                RxBus.getInstance().destroy(mProjection);
            }
        }
    }
}
