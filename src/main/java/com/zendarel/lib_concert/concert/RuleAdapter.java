/*
 * Shows a period header followed by numbered rule lines in a RecyclerView, built once from a
 * StarRuleBean. The constructor splits the rule text into the list and keeps the period. Position
 * 0 always maps to the header, and each later position maps to one rule.
 */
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

public class RuleAdapter extends RecyclerView.Adapter {

    private List<String> list = new ArrayList<>();
    /**
     * Stays empty when the bean or its data is null, so the header then shows blank text.
     */
    private String time = "";

    public RuleAdapter(StarRuleBean rule) {
        if (rule != null) {
            if (rule.getData() != null) {
                String ruleText = rule.getData().getRule();
                time = rule.getData().getPeriod();
                if (!TextUtils.isEmpty(ruleText)) {
                    // Items are separated by a newline followed by a dash: "a\n-b\n-c" gives the
                    // three items a, b and c, while a leading dash on the first item is kept.
                    list.addAll(Arrays.asList(ruleText.split("\n-")));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only types 1 and 2 occur, because getItemViewType never returns anything else.
        switch (viewType) {
            case 1:
                viewHolder = new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rule_item_header, null));
                break;
            case 2:
                viewHolder = new RuleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rule_item, null));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UEMAgent.addRecyclerViewClick(holder);
        // Because of the header, each rule sits one position after its list index: position 3
        // shows list item 2 with rank 3, so ranks start at 1.
        if (holder instanceof RuleHolder) {
            ((RuleHolder) holder).tv.setText(list.get(position - 1));
            ((RuleHolder) holder).rank.setText(String.valueOf(position));
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).tv.setText(time);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // The extra one is for the header; with no rule text the count is 1 and only the header
        // shows.
        return list.size() + 1;
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public HeaderHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_time);
        }
    }

    public class RuleHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv,rank;

        public RuleHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);
            rank = itemView.findViewById(R.id.rank);
        }
    }
}
