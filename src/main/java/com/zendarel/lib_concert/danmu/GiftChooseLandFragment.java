package com.zendarel.lib_concert.danmu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.lib_concert.R;

/**
 * The landscape gift panel, opened from the player's gift button with the danmu store
 * ("DanMuStore"), "concertId" and the worn badge ("badgeItem"). It shows the panel with its
 * title; the gift grid and sending come with the gift chooser.
 */
public class GiftChooseLandFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.concert_panel_title, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view).setText(R.string.gift_choose_title);
    }
}
