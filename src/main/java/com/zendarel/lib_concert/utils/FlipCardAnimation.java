/*
 * On each frame the Animation framework passes the interpolated time to applyTransformation. That
 * method turns it into a camera rotation about the vertical axis through the fixed pivot, and
 * fires the listener whenever the time crosses 0.5.
 */
package com.zendarel.lib_concert.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 翻牌动画：绕竖直中线转一圈；每转过半圈（牌面侧对时）告诉监听一次
 */
public class FlipCardAnimation extends Animation {
    private final int mCenterX;
    private final int mCenterY;
    private final Camera mCamera = new Camera();
    private OnHalfChangeListener mOnHalfChangeListener;
    /**
     * Starts false, so the first frame at or past 0.5 fires the listener; on a repeat, time
     * falling back below 0.5 fires it again.
     */
    private boolean mSecondHalf;

    public interface OnHalfChangeListener {
        void halfChange();
    }

    public FlipCardAnimation(int centerX, int centerY) {
        mCenterX = centerX;
        mCenterY = centerY;
    }

    public void setOnHalfChangeListener(OnHalfChangeListener listener) {
        mOnHalfChangeListener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        boolean secondHalf = interpolatedTime >= 0.5f;
        if (secondHalf != mSecondHalf) {
            mSecondHalf = secondHalf;
            if (mOnHalfChangeListener != null) {
                mOnHalfChangeListener.halfChange();
            }
        }
        Matrix matrix = t.getMatrix();
        mCamera.save();
        // Worked: time 0.25 gives 90 degrees, the card edge-on; 0.75 gives 270, edge-on again.
        mCamera.rotateY(360f * interpolatedTime);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        // Moves the pivot to (mCenterX, mCenterY); without this pair the card would turn about the
        // view's top-left corner.
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
