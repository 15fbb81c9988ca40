package com.zendarel.lib_concert.concertrecord;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertUtils;
import com.zendarel.lib_concert.entity.ConcertRecordEntity;
import com.zendarel.lib_concert.redpackets.RedPacketController;
import com.zendarel.lib_concert.utils.ScreenOrientationUtil;

/**
 * Records a clip of the live stream: the recorder shows the frame it starts from and runs until
 * the user stops it; the clip (what the player recorded, and its length in ms) is then uploaded.
 * Cancelling drops it. The orientation listener, paused by the player, runs again once it closes;
 * while it is open, a timed red-packet drop puts no countdown over it.
 */
public class ConcertRecordUtils {
    public static void showConcertRecordFragment(FragmentActivity activity, final ConcertRecordListener listener, Bitmap snapshot) {
        final long startTime = System.currentTimeMillis();
        RedPacketController.getInstance().setIsRecording(true);
        ImageView frame = new ImageView(activity);
        frame.setAdjustViewBounds(true);
        frame.setImageBitmap(snapshot);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.concert_record_title)
                .setView(frame)
                .setPositiveButton(R.string.concert_record_stop, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConcertRecordEntity entity = listener.stopRecord();
                        entity.setTimeCount(System.currentTimeMillis() - startTime);
                        ConcertUtils.stopRecordAndUpload(entity);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ScreenOrientationUtil.setPauseOrtentationListener(false);
                        RedPacketController.getInstance().setIsRecording(false);
                    }
                })
                .show();
    }
}
