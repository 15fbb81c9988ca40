/*
 * Builds a plain ListView from the BadgeList argument, one row per badge, with a check mark on the
 * status-3 entry. A row click asks ConcertHttp to wear that badge for the current concert; on
 * success the answer and a second signal are posted on RxBus, and on failure the error message is
 * shown as a toast.
 */
package com.zendarel.lib_concert.concert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.rx.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's fan badges of the concert ("BadgeList"), the one worn marked. Choosing one wears it
 * on the server; the new list goes out on the bus and the panel closes.
 */
public class BadgeChoseFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Row positions match list indices, and the click handler relies on this to pick the
        // badge.
        final List<BadgeItem> badges = (List<BadgeItem>) getArguments().getSerializable("BadgeList");
        List<String> names = new ArrayList<>();
        for (BadgeItem badge : badges) {
            names.add(badge.getStatus() == 3 ? badge.getName() + " ✓" : badge.getName());
        }
        ListView list = new ListView(inflater.getContext());
        list.setBackgroundResource(R.color.concert_panel_background);
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The concert id is read from the host activity, so this fragment only works inside
            // ConcertPlayActivity; any other host fails the cast.
            String concertId = ((ConcertPlayActivity) getActivity()).getmConcertInfo().getConcertId();
            ConcertHttp.wearBadge(concertId, badges.get(position).getName()).subscribe(answer -> {
                RxBus.getInstance().post(answer);
                RxBus.getInstance().post(1610612738L, true);
            }, e -> MiguToast.showFailNotice(e.getMessage()));
        });
        return list;
    }
}
