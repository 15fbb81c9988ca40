/*
 * Stand-in for PhotoView 1.x (uk.co.senab.photoview.PhotoView): a small working replacement (the
 * versions Maven Central serves lack the listeners the code uses). An ImageView that tells its
 * listeners of a single tap, on the photo or beside it, and of a one-finger fling. No zoom.
 */
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final GestureDetector mGestures;
    private PhotoViewAttacher.OnPhotoTapListener mTapListener;
    private PhotoViewAttacher.OnSingleFlingListener mFlingListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mTapListener == null) {
                    return false;
                }
                RectF photo = getPhotoRect();
                if (photo != null && photo.contains(e.getX(), e.getY())) {
                    mTapListener.onPhotoTap(PhotoView.this, (e.getX() - photo.left) / photo.width(),
                            (e.getY() - photo.top) / photo.height());
                } else {
                    mTapListener.onOutsidePhotoTap();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return mFlingListener != null && mFlingListener.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mTapListener = listener;
    }

    public void setOnSingleFlingListener(PhotoViewAttacher.OnSingleFlingListener listener) {
        mFlingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike PhotoView 1.x, whose attacher also turns pinches and double taps into zoom and
        // pan, every event goes only to this detector, so a pinch or double tap leaves the photo
        // as drawn.
        return mGestures.onTouchEvent(event);
    }

    /** Where the photo is drawn in this view, or null with no photo. */
    private RectF getPhotoRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (rect.isEmpty()) {
            rect.set(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        }
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }
}
