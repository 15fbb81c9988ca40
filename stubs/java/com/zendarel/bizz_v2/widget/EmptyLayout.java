/*
 * Stand-in for the app's empty/error view (com.zendarel.bizz_v2.widget.EmptyLayout): a working
 * replacement. It covers a page while it loads, has nothing or failed, with a picture (unless
 * setHasImg(false)) and a line of text; HIDE_LAYOUT hides it. A tap on it goes to the layout
 * click listener (a retry).
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmptyLayout extends LinearLayout {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    /** The text the caller gives. */
    public static final int MESSAGE = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int NODATA = 5;
    public static final int LOAD_ERROR = 6;

    private final ImageView mImage;
    private final TextView mText;
    private boolean mHasImg = true;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mImage.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        addView(mImage, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setTextColor(Color.GRAY);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setHasImg(boolean hasImg) {
        mHasImg = hasImg;
    }

    public void setErrorType(int type) {
        setErrorType(type, null);
    }

    public void setErrorType(int type, String message) {
        if (type == HIDE_LAYOUT) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mImage.setVisibility(mHasImg && type != NETWORK_LOADING ? VISIBLE : GONE);
        switch (type) {
            case NETWORK_ERROR:
                mText.setText("网络未连接，点击重试");
                break;
            case NETWORK_LOADING:
                mText.setText("正在加载…");
                break;
            case NODATA:
                mText.setText("暂无内容");
                break;
            case MESSAGE:
                mText.setText(message);
                break;
            default:
                mText.setText("加载失败，点击重试");
                break;
        }
    }
}
