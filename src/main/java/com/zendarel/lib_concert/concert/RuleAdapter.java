package com.zendarel.lib_concert.concert;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.entity.StarRuleBean;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row 0 is a header showing the period; each later row shows one rule together with its rank.
 */
public class RuleAdapter extends RecyclerView.Adapter {

    private List<String> list = new ArrayList<>();
    private String time = "";

    public RuleAdapter(StarRuleBean rule) {
        if (rule != null) {
            if (rule.getData() != null) {
                String s = rule.getData().getRule();
                time = rule.getData().getPeriod();
                if (!TextUtils.isEmpty(s)) {
                    // Rules are split on a newline followed by a dash, so "-a\n-b\n-c" gives
                    // ["-a", "b", "c"]. The first item keeps its leading dash.
                    List<String> ruleList = Arrays.asList(s.split("\n-"));
                    list.addAll(ruleList);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only returns 1 or 2, so the null result is never reached.
        switch (viewType) {
            case 1:
                viewHolder = new Holder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.rule_item_header, null));
                break;
            case 2:
                viewHolder = new Holder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.rule_item, null));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UEMAgent.addRecyclerViewClick(holder);
        // Rule rows are shifted by one for the header, so position 3 shows list.get(2) with rank
        // "3".
        if (holder instanceof Holder2) {
            ((Holder2) holder).tv.setText(list.get(position - 1));
            ((Holder2) holder).rank.setText(String.valueOf(position));
        } else if (holder instanceof Holder1) {
            ((Holder1) holder).tv.setText(time);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header sits only at position 0.
        return position == 0 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // The count includes the header, so a missing or empty rule still gives one row.
        return list.size() + 1;
    }

    public class Holder1 extends RecyclerView.ViewHolder {
        TextView tv;

        public Holder1(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public class Holder2 extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv,rank;

        public Holder2(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            tv = (TextView) itemView.findViewById(R.id.tv);
            rank = (TextView) itemView.findViewById(R.id.rank);
        }
    }
}
