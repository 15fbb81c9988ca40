/*
 * Shows a record dialog with the start frame. On stop, it asks the listener for the entity, sets
 * the elapsed milliseconds, registers a one-shot listener for the upload's result and starts the
 * upload. The red-packet controller's recording flag is set when the dialog opens and cleared,
 * together with the orientation pause, whenever the dialog closes.
 */
package com.zendarel.lib_concert.concertrecord;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.zendarel.bizz_v2.widget.MusicToast;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertUtils;
import com.zendarel.lib_concert.entity.ConcertRecordBean;
import com.zendarel.lib_concert.entity.ConcertRecordEntity;
import com.zendarel.lib_concert.redpackets.RedPacketController;
import com.zendarel.lib_concert.utils.ScreenOrientationUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

/**
 * Records a clip of the live stream: the recorder shows the frame it starts from and runs until
 * the user stops it; the clip (what the player recorded, and its length in ms) is then uploaded,
 * and a toast tells the user whether the upload succeeded.
 * Cancelling drops it. The orientation listener, paused by the player, runs again once it closes;
 * while it is open, a timed red-packet drop puts no countdown over it.
 */
public class ConcertRecordUtils {
    public static void showConcertRecordFragment(final FragmentActivity activity, final ConcertRecordListener listener, Bitmap snapshot) {
        // Taken when the dialog is built; a stop 8500 ms later gives a time count of 8500.
        final long startTime = System.currentTimeMillis();
        // Set before the dialog shows, and cleared in onDismiss, which runs for stop, cancel and
        // back alike.
        RedPacketController.getInstance().setIsRecording(true);
        ImageView frame = new ImageView(activity);
        frame.setAdjustViewBounds(true);
        frame.setImageBitmap(snapshot);
        // Cancel has no listener, so it only closes: stopRecord is not called and nothing is
        // uploaded.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.concert_record_title)
                .setView(frame)
                .setPositiveButton(R.string.concert_record_stop, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConcertRecordEntity entity = listener.stopRecord();
                        entity.setTimeCount(System.currentTimeMillis() - startTime);
                        // The result listener is registered before the upload starts, so the
                        // answer on 5040 or 5041 has a receiver. It holds the application context
                        // rather than the activity.
                        RxBus.getInstance().init(new UploadResult(activity.getApplicationContext()));
                        ConcertUtils.stopRecordAndUpload(entity);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs on every close, so the orientation listener resumes whether the
                        // clip was stopped or dropped.
                        ScreenOrientationUtil.setPauseOrtentationListener(false);
                        RedPacketController.getInstance().setIsRecording(false);
                    }
                })
                .show();
    }

    /** Tells the user how the upload ended (5040 success, 5041 failure), once. */
    static class UploadResult {
        private final Context mContext;

        UploadResult(Context context) {
            mContext = context;
        }

        /**
         * Whichever of 5040 or 5041 arrives first unregisters the object, so each upload shows one
         * toast.
         */
        @Subscribe(code = 5040L, thread = EventThread.MAIN_THREAD)
        public void onUploaded(ConcertRecordBean bean) {
            tell(R.string.concert_record_uploaded);
        }

        @Subscribe(code = 5041L, thread = EventThread.MAIN_THREAD)
        public void onUploadFailed(String msg) {
            tell(R.string.concert_record_upload_failed);
        }

        private void tell(int text) {
            // Unregistering happens before the toast, so a later result for the same object is not
            // delivered.
            RxBus.getInstance().destroy(this);
            MusicToast.makeText(mContext, text, 0).show();
        }
    }
}
