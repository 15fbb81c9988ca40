/*
 * Lists concert sessions as clickable text rows. The row at index is drawn in the theme color and
 * disabled, and every other row uses the title color. A click tells a ConcertPlayActivity host
 * which card is selected and resets its session log map, then posts the card's action URL on
 * RxBus. notifyData moves the highlight and rebinds every row.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConcertDetailSessionAdapter extends RecyclerView.Adapter<ConcertDetailSessionAdapter.SessionHolder> {

    private List<UICard> list;
    private Context context;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * notifyData changes it.
     */
    private int index = 0;
    private final int skin_mgTitleColor;

    public ConcertDetailSessionAdapter(List<UICard> list, Context context) {
        this.list = list;
        this.context = context;
        // The title color is read once here, while the theme color is looked up on every bind.
        skin_mgTitleColor = SkinManager.getInstance().getResourceManager().getColor(R.color.skin_MGTitleColor, "skin_MGTitleColor");
    }

    @Override
    public SessionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SessionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_concert_session_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(final SessionHolder holder, final int position) {
        UEMAgent.addRecyclerViewClick(holder);
        final UICard uiCard = list.get(position);

        if (uiCard != null) {
            // The highlighted row is disabled, so clicking the current session again does nothing.
            if (position == index) {
                holder.txt.setTextColor(SkinManager.getInstance().getResourceManager().getColor(R.color.skin_color_app_theme, "skin_color_app_theme"));
                holder.itemView.setEnabled(false);
            } else {
                holder.txt.setTextColor(skin_mgTitleColor);
                holder.itemView.setEnabled(true);
            }
            holder.txt.setText(uiCard.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    if (context instanceof ConcertPlayActivity) {
                        ConcertPlayActivity concertPlayActivity = (ConcertPlayActivity) context;
                        // Row 0 passes null as the selected card, and every other row passes its
                        // own card.
                        concertPlayActivity.setCard(position == 0 ? null : uiCard);
                        /**重置sessionlogbean*/
                        if (uiCard.getLogContext() != null) {
                            concertPlayActivity.setCurrntSession((Map) uiCard.getLogContext());
                        } else if (Constant.getAllSession() != null) {
                            concertPlayActivity.setCurrntSession(Constant.getAllSession());
                        } else {
                            concertPlayActivity.setCurrntSession(new HashMap());
                        }

                    }
                    RxBus.getInstance().post(1610612754L, uiCard.getActionUrl());
                }
            });

            /**字体赋值*/
            if (position > 0 && position < list.size()) {
                holder.txt.setGravity(Gravity.CENTER_VERTICAL);
                holder.txt.setTextSize(12);
            } else {
                holder.txt.setGravity(Gravity.CENTER);
                holder.txt.setTextSize(15);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets the highlighted row and redraws the whole list so the old and new rows both update.
     */
    public void notifyData(int position) {
        this.index = position;
        notifyDataSetChanged();
    }

    public class SessionHolder extends RecyclerView.ViewHolder {
        TextView txt;

        private SessionHolder(View itemView) {
            super(itemView);
            // Applies the current skin to each item view once, when the holder is created.
            SkinManager.getInstance().applySkin(itemView, true);
            txt = itemView.findViewById(R.id.video_session_perfixt);
        }
    }
}
