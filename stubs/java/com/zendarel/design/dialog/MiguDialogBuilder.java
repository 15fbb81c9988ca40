/*
 * Stand-in for the maker's dialog builder (com.zendarel.design.dialog.MiguDialogBuilder): a working
 * replacement building a plain dialog from a layout and handing it to the IEvent to fill.
 */
package com.zendarel.design.dialog;

import android.app.Dialog;
import android.content.Context;

public class MiguDialogBuilder {
    private final Context mContext;
    private int mLayoutId;
    private IEvent mListener;
    private boolean mCanceledOnTouchOutside = true;

    public MiguDialogBuilder(Context context) {
        mContext = context;
    }

    public MiguDialogBuilder setContentView(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public MiguDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    public MiguDialogBuilder setListener(IEvent listener) {
        mListener = listener;
        return this;
    }

    public Dialog create() {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(mLayoutId);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        if (mListener != null) {
            mListener.Event(dialog, new EventHelper());
        }
        return dialog;
    }
}
