/*
 * Stand-in for the maker's empty/error state view (com.zendarel.bizz_v2.widget.EmptyLayout): a
 * working replacement. By error type it shows: 1 no network, 2 loading, 3 nothing / busy, 6 load
 * failed (each with its text; a tap on it calls the layout click listener to retry), 4 hides it.
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class EmptyLayout extends TextView {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int LOAD_ERROR = 6;

    private View.OnClickListener mListener;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && isClickable()) {
                    mListener.onClick(v);
                }
            }
        });
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public void setErrorType(int type) {
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        setClickable(type == NETWORK_ERROR || type == NODATA || type == LOAD_ERROR);
        switch (type) {
            case NETWORK_ERROR:
                setText("网络不可用，点击重试");
                break;
            case NETWORK_LOADING:
                setText("正在加载…");
                break;
            case NODATA:
                setText("暂无数据，点击重试");
                break;
            case LOAD_ERROR:
                setText("加载失败，点击重试");
                break;
            default:
                break;
        }
    }
}
