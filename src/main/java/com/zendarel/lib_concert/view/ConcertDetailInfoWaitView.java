/*
 * Inflates one layout into itself and exposes its parts as public fields, with no behavior of its
 * own: texts, countdown, visibility and clicks are all set from outside after construction. The
 * fields are bound once, so they stay valid for the view's life.
 */
package com.zendarel.lib_concert.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.android.widget.countdown.CountdownView;
import com.zendarel.lib_concert.R;

/**
 * The detail page's card of a concert that has not started: title, time, place, the countdown,
 * the reservation, ticket and share buttons and the foldable introduction. ConcertDetailInfoWaitMode
 * fills it.
 */
public class ConcertDetailInfoWaitView extends LinearLayout {
    /**
     * Each field is looked up by the id of the same name in the inflated layout, so renaming an id
     * there means renaming it here.
     */
    public TextView vocalconcert_order;
    public TextView vocalconcert_pepole_number;
    public TextView vocalconcert_title;
    public TextView vocalconcert_time;
    /**
     * Typed as plain View, so only View methods such as visibility and click listeners apply
     * without a cast.
     */
    public View vocalconcert_ll_number;
    public View vocalconcert_ll_address;
    public TextView vocalconcert_address;
    public TextView vocalconcert_address_introduce;
    public View vocalconcert_address_introduce_ll;
    public ImageView vocalconcert_push;
    public CountdownView vocalconcert_countdown;
    public View vocalconcert_time_ll;
    public View vocalconcert_buy_ticket;
    public View vocalconcert_share;

    public ConcertDetailInfoWaitView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // attachToRoot true makes the layout a child of this view and returns this view, so the
        // lookups below search its subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_concert_detail_info_wait, this, true);
        // An id missing from the layout leaves its field null, and nothing fails until that field
        // is first used.
        vocalconcert_order = view.findViewById(R.id.vocalconcert_order);
        vocalconcert_pepole_number = view.findViewById(R.id.vocalconcert_pepole_number);
        vocalconcert_title = view.findViewById(R.id.vocalconcert_title);
        vocalconcert_time = view.findViewById(R.id.vocalconcert_time);
        vocalconcert_ll_number = view.findViewById(R.id.vocalconcert_ll_number);
        vocalconcert_ll_address = view.findViewById(R.id.vocalconcert_ll_address);
        vocalconcert_address = view.findViewById(R.id.vocalconcert_address);
        vocalconcert_address_introduce = view.findViewById(R.id.vocalconcert_address_introduce);
        vocalconcert_address_introduce_ll = view.findViewById(R.id.vocalconcert_address_introduce_ll);
        vocalconcert_push = view.findViewById(R.id.vocalconcert_push);
        vocalconcert_countdown = view.findViewById(R.id.vocalconcert_countdown);
        vocalconcert_time_ll = view.findViewById(R.id.vocalconcert_time_ll);
        vocalconcert_buy_ticket = view.findViewById(R.id.vocalconcert_buy_ticket);
        vocalconcert_share = view.findViewById(R.id.vocalconcert_share);
    }
}
