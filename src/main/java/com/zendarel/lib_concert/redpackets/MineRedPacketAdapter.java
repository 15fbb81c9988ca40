/*
 * Binds a list of red packet entries to RecyclerView rows that show a title, a description, an
 * icon, a background image, an optional detail view and a state marker for status 4. Tapping a row
 * or its detail view opens a modal dialog built from the entry's explain data. When that data has
 * copy text, the dialog shows the code and a button that puts it on the clipboard; otherwise it
 * shows the view with id single. The list given to the constructor is kept and grown in place by
 * addData.
 */
package com.zendarel.lib_concert.redpackets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.android.util.ListUtils;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.design.dialog.EventHelper;
import com.zendarel.design.dialog.IEvent;
import com.zendarel.design.dialog.MiguDialogBuilder;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.entity.RedPacketBean;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.List;

public class MineRedPacketAdapter extends RecyclerView.Adapter<MineRedPacketAdapter.Holder> {

    /**
     * Kept by reference and not copied, so addData appends into the caller's own list.
     */
    private List<RedPacketBean.DataBean.ListBean> list;

    public MineRedPacketAdapter(List<RedPacketBean.DataBean.ListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mine_red_packet, null));
    }

    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        UEMAgent.addRecyclerViewClick(holder);
        final RedPacketBean.DataBean.ListBean item = list.get(position);
        if (item != null) {
            holder.title.setText(item.getTitle());
            holder.sub.setText(item.getDesc());
            // The image is loaded only when the URL is non-empty; otherwise a recycled row's
            // previous image is cleared.
            if (!TextUtils.isEmpty(item.getIconUrl())) {
                MiguImgLoader.with(BaseApplication.getApplication())
                        .load(item.getIconUrl())
                        .into(holder.icon);
            } else {
                holder.icon.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(item.getBgUrl())) {
                MiguImgLoader.with(BaseApplication.getApplication())
                        .load(item.getBgUrl())
                        .into(holder.background);
            } else {
                holder.background.setImageDrawable(null);
            }
            // The detail view is hidden only when explain is null. showDialog also returns early
            // on null, so tapping the row does nothing for such entries.
            holder.detail.setVisibility(item.getExplain() == null ? View.GONE : View.VISIBLE);
            // Listeners are set again on every bind and capture the final item, so a recycled
            // holder opens the dialog for the entry bound now, not the one it showed before.
            holder.detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    showDialog(item.getExplain(), v.getContext());
                }
            });
            // The state marker shows only for status 4; any other value hides it.
            holder.state.setVisibility(4 == item.getStatus() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    showDialog(item.getExplain(), v.getContext());
                }
            });
        }
    }


    /**
     * Returns without showing anything when explain is null. The IEvent callback gets the created
     * dialog and an EventHelper whose chained calls set visibility, text and click listeners on
     * views of dialog_red_packet_explain. Both cancel and sure only dismiss the dialog.
     */
    private void showDialog(final RedPacketBean.DataBean.ListBean.ExplainBean explain, Context context) {
        if (explain == null) return;
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper helper) {
                // copy and doubly are shown together, and single is shown instead of them exactly
                // when the copy text is empty, so only one group is visible at a time.
                helper.setVisible(dialog, R.id.copy, !TextUtils.isEmpty(explain.getCopyText()))
                        .setVisible(dialog, R.id.doubly, !TextUtils.isEmpty(explain.getCopyText()))
                        .setVisible(dialog, R.id.single, TextUtils.isEmpty(explain.getCopyText()))
                        .setText(dialog, R.id.title, explain.getExplainTitle())
                        .setText(dialog, R.id.content, explain.getExplainContent())
                        .setText(dialog, R.id.code, TextUtils.isEmpty(explain.getCopyText()) ? "" : explain.getCopyText())
                        .setOnCilckListener(dialog, R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        })
                        .setOnCilckListener(dialog, R.id.sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        })
                        .setOnCilckListener(dialog, R.id.duplicate, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                ((ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(explain.getCopyText());
                                MiguToast.showSuccessNotice(v.getContext(), "兑换码复制成功");
                                dialog.dismiss();
                            }
                        });
            }
        };
        // Touches outside the dialog do not close it; the buttons wired above dismiss it.
        new MiguDialogBuilder(context)
                .setContentView(R.layout.dialog_red_packet_explain)
                .setCanceledOnTouchOutside(false)
                .setListener(event).create().show();

    }


    @Override
    public int getItemCount() {
        return ListUtils.getSize(list);
    }

    /**
     * Appends the next page to the held list and redraws every row with notifyDataSetChanged
     * rather than a ranged insert.
     */
    public void addData(List<RedPacketBean.DataBean.ListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the six child views of adapter_mine_red_packet, found once when each row is inflated.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView title;
        TextView sub;
        TextView detail;
        ImageView background;
        ImageView icon;
        ImageView state;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            sub = itemView.findViewById(R.id.sub);
            detail = itemView.findViewById(R.id.detail);
            background = itemView.findViewById(R.id.background);
            icon = itemView.findViewById(R.id.icon);
            state = itemView.findViewById(R.id.state);
        }
    }
}
