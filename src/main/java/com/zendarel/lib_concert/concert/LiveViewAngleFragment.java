/*
 * Shows the angle list in a vertical RecyclerView as centred white text rows, one per angle title.
 * The list is fetched once the view exists, only when the host is ConcertPlayActivity, and the
 * result replaces the held angles entirely. A tap posts a rewritten copy of the tapped angle
 * rather than the angle itself, so the held list keeps its original request addresses.
 */
package com.zendarel.lib_concert.concert;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.rx.lifecycle.BaseLifecycleFragment;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The concert's camera angles (the content tab of type 5, and the panel of the player's angle
 * button, "orientation": false in the landscape player). Choosing one asks the concert's state
 * machine to play it: the angle with its action ("videoType=aspect" and its address request),
 * on 1342177329; the machine goes through the angle's trial, members' or pay wall.
 */
public class LiveViewAngleFragment extends BaseLifecycleFragment {
    /**
     * Shared by the adapter and the load callback; empty until the request returns, so the list
     * starts blank.
     */
    private final List<UILiveShowAngleData> mAngles = new ArrayList<>();
    /**
     * Created with the fragment, before any view exists, so the same adapter serves each view the
     * fragment creates.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, 24 above and 24 below each title.
            row.setPadding(0, 24, 0, 24);
            row.setTextColor(0xFFFFFFFF);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Final so the click handler captures the angle bound to this row.
            final UILiveShowAngleData angle = mAngles.get(position);
            ((TextView) holder.itemView).setText(angle.getTitle());
            holder.itemView.setOnClickListener(v -> {
                UEMAgent.onClick(v);
                RxBus.getInstance().post(1342177329L, asAction(angle));
            });
        }

        @Override
        public int getItemCount() {
            return mAngles.size();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_view_angle, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.live_view_angle_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        // The angles are those of the concert of the screen it is on.
        if (getActivity() instanceof ConcertPlayActivity) {
            String concertId = ((ConcertPlayActivity) getActivity()).getComponent().concertInfo().getConcertId();
            // Errors are only printed, so a failed load leaves the rows unchanged.
            ConcertHttp.getAngleList(concertId).compose(this.<List<UILiveShowAngleData>>bindLife()).subscribe(angles -> {
                // Cleared before adding, so a repeated load does not duplicate rows.
                mAngles.clear();
                mAngles.addAll(angles);
                mAdapter.notifyDataSetChanged();
            }, Util::printException);
        }
    }

    /** The angle as the state machine plays it: its requestUrl is its action, with the address request in it. */
    private static UILiveShowAngleData asAction(UILiveShowAngleData angle) {
        // Round-trips through a Gson tree, so the result is a new object with every field carried
        // over and only requestUrl replaced; the original angle is untouched.
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(angle).getAsJsonObject();
        // The original address is URL-encoded and nested as a parameter: e.g. a/b?x=1 becomes
        // videoType=aspect&requestUrl=a%2Fb%3Fx%3D1.
        json.addProperty("requestUrl", "videoType=aspect&requestUrl=" + Uri.encode(angle.getRequestUrl()));
        return gson.fromJson(json, UILiveShowAngleData.class);
    }
}
