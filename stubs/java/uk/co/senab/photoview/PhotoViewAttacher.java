/*
 * Stand-in for PhotoView 1.x (uk.co.senab.photoview): its listener types. The versions that Maven
 * Central serves (1.2.3, 1.2.4) lack OnSingleFlingListener and onOutsidePhotoTap, which the code
 * uses, so this small working replacement takes their place (see PhotoView).
 */
package uk.co.senab.photoview;

import android.view.MotionEvent;
import android.view.View;

public final class PhotoViewAttacher {
    private PhotoViewAttacher() {
    }

    public interface OnPhotoTapListener {
        /** A tap on the photo, at x and y as fractions of its width and height. */
        void onPhotoTap(View view, float x, float y);

        /** A tap on the view outside the photo. */
        void onOutsidePhotoTap();
    }

    public interface OnSingleFlingListener {
        /** A fling with one finger; true when the listener took it. */
        boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }
}
