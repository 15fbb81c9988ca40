/* Stand-in for the maker's list holder base (com.zendarel.bizz_v2.util.recyclerinterface.RecyclerViewHolder): a working replacement. */
package com.zendarel.bizz_v2.util.recyclerinterface;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
