/*
 * Gets its colour list from the "danmakuBackground" parcelable argument, or later from
 * refreshDatas, and renders it as a horizontal list. The checked state is not stored here. A
 * swatch shows as checked when its rgb equals the value kept in Constant, so any code that changes
 * that value only has to call notifyDataSetChanged to move the mark. A tap writes Constant first,
 * then posts the style, then redraws.
 */
package com.zendarel.lib_concert.danmu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;

import java.util.List;

/**
 * "文字颜色" (text colour) tab of the danmu input: one swatch per colour the server offers. The
 * chosen colour (its rgb, kept in Constant) goes out on the bus as the danmu style.
 */
public class InteractColorFragment extends Fragment {
    /**
     * Starts as an empty style set, so the adapter counts zero items until the arguments or
     * refreshDatas supply real lists.
     */
    private GsonDanmakuBackground danmakuBackground = new GsonDanmakuBackground();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.interact_pop_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Reads the current list on every bind, so replacing danmakuBackground and notifying
            // the adapter is enough to show new colours.
            final DanmakuTextStyle style = colors().get(position);
            int color = Color.WHITE;
            try {
                // parseColor accepts forms such as #RRGGBB. A null or malformed rgb throws, and
                // the swatch keeps the white default.
                color = Color.parseColor(style.getRgb());
            } catch (Exception e) {
                // an unreadable colour shows as white
            }
            ImageView swatch = holder.itemView.findViewById(R.id.iv_interact_bgpop);
            swatch.setBackgroundColor(color);
            ((TextView) holder.itemView.findViewById(R.id.tv_interact_popcontent)).setText(style.getName());
            holder.itemView.findViewById(R.id.iv_interact_bgpop_selected)
                    .setVisibility(isChecked(style) ? View.VISIBLE : View.INVISIBLE);
            swatch.setOnClickListener(v -> {
                // Constant is updated before the redraw so that isChecked already sees the new
                // choice when the rows rebind.
                Constant.setTabColorPop(style.getRgb());
                RxBus.getInstance().post(style);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return colors().size();
        }
    };

    private List<DanmakuTextStyle> colors() {
        return danmakuBackground.getTextColors();
    }

    private boolean isChecked(DanmakuTextStyle style) {
        // A null rgb is never checked. The comparison is exact text, so "#ffffff" and "#FFFFFF"
        // count as different colours.
        return style.getRgb() != null && style.getRgb().equals(Constant.getTabColorPop());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument keeps the empty default instead of leaving a null set.
        if (getArguments() != null && getArguments().getParcelable("danmakuBackground") != null) {
            danmakuBackground = getArguments().getParcelable("danmakuBackground");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.interact_color_layout, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(mAdapter);
        return list;
    }

    /** Shows these colours; the one chosen before goes out on the bus again. */
    public void refreshDatas(GsonDanmakuBackground background, Activity activity) {
        danmakuBackground = background;
        // Only styles whose rgb matches the saved choice are posted; with no match, nothing is
        // posted. If two colours share that rgb, both are posted, in list order.
        for (DanmakuTextStyle style : colors()) {
            if (isChecked(style)) {
                RxBus.getInstance().post(style);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /** The bubble tab took the choice (Constant now holds the bubble's): no colour shows checked. */
    public void clearCheckedState() {
        mAdapter.notifyDataSetChanged();
    }
}
