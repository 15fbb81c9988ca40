/*
 * Binds each danmu item to a single TextView row according to its type. Type "5" shows the content
 * alone in the greeting colour. Type "2" puts the name and a space in front and uses the gift
 * colour. Any other type puts "name：" in front and uses the item's own rgb. The list is held by
 * reference, so its owner must notify the adapter after changing it.
 */
package com.zendarel.lib_concert.danmu;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.lib_concert.R;

import java.util.List;

/**
 * The rows of the interaction tab's danmu list: "name：text" in the danmu's colour, a gift as
 * "name 送出…" and a greeting as it is.
 */
public class InteractionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NAME_COLOR = 0xFF8AB4F8;
    private static final int GIFT_COLOR = 0xFFFF80AB;
    private static final int GREET_COLOR = 0xFFFFD54F;
    private final LayoutInflater mInflater;
    private final List<DanmakuItem> mItems;

    public InteractionAdapter(Context context, List<DanmakuItem> items) {
        mInflater = LayoutInflater.from(context);
        mItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.interaction_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DanmakuItem item = mItems.get(position);
        TextView text = (TextView) holder.itemView;
        if ("5".equals(item.getType())) {
            text.setTextColor(GREET_COLOR);
            text.setText(item.getContent());
            return;
        }
        boolean gift = "2".equals(item.getType());
        // With a null user name the prefix is empty, so the name span covers zero characters. For
        // example, name "Ann" and text "hi" give "Ann：hi", with the first four characters in the
        // name colour.
        String name = item.getuName() == null ? "" : item.getuName() + (gift ? " " : "：");
        SpannableString row = new SpannableString(name + item.getContent());
        row.setSpan(new ForegroundColorSpan(NAME_COLOR), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span overrides this colour only for the name prefix; the rest of the row uses it.
        text.setTextColor(gift ? GIFT_COLOR : color(item.getRgb()));
        text.setText(row);
    }

    private static int color(String rgb) {
        try {
            // A null or unreadable rgb makes parseColor throw a RuntimeException, so the row falls
            // back to white instead of failing the bind.
            return Color.parseColor(rgb);
        } catch (RuntimeException e) {
            return Color.WHITE;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
