/*
 * Fills the waiting-state concert detail view from one UICard, and a null card hides the whole
 * view. The card supplies the reservation button and count, title, start time, location, an
 * expandable introduction, a countdown to the start, and the ticket, share and expand buttons.
 * Clicks do not change data here: they post RxBus events carrying the ticket URL, the title with
 * image markup removed, or a trimmed introduction, and the card itself is posted once binding
 * ends. The reservation state is kept in the order button's tag, which is written during binding
 * and read back on click. The introduction's expanded state is kept in the card's push flag, which
 * showTileDetail toggles.
 */
package com.zendarel.lib_concert.mode;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zendarel.android.widget.countdown.CountdownView;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.util.HtmlTextUtils;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.lib_concert.ConcertDetailInfoWaitModeController;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.view.ConcertDetailInfoWaitView;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 等待 详情model
 */

public class ConcertDetailInfoWaitMode implements ConcertDetailInfoWaitModeController<UICard> {
    public static final String TAG = "详情";
    private ConcertDetailInfoWaitView view;
    private Context context;

    public ConcertDetailInfoWaitMode(ConcertDetailInfoWaitView view, Context context) {
        this.view = view;
        this.context = context;

    }

    @Override
    public void bindData(final UICard data) {
        if (data == null) {
            view.setVisibility(View.GONE);
            return;
        } else {

            if (data != null) {
                // Status 0 marks the concert as reserved and stores true in the button tag, while
                // 1 and 2 offer reservation and store false; any other value leaves the button's
                // text, tag and background as they were.
                if (Integer.parseInt(data.getSubscribeStatus()) == 0) {
                    view.vocalconcert_order.setText("已预约");
                    view.vocalconcert_order.setTag(true);
                    view.vocalconcert_order.setBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_view_round_corner_line2_radius_3dp, "skin_view_round_corner_line2_radius_3dp"));
                    view.vocalconcert_pepole_number.setText("预约人数" + ((data.getConcertNumber() > 0) ? Utils.convertToStrInfoPlay_wait(data.getConcertNumber()) : ""));
                } else if (Integer.parseInt(data.getSubscribeStatus()) == 1 || Integer.parseInt(data.getSubscribeStatus()) == 2) {
                    view.vocalconcert_order.setText("立即预约");
                    // A failure to fetch this skin drawable is swallowed, so the tag and count
                    // below are still set.
                    try {
                        view.vocalconcert_order.setBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_view_round_corner_line_radius_3dp, "skin_view_round_corner_line_radius_3dp"));
                    } catch (Exception e) {

                    }
                    view.vocalconcert_order.setTag(false);
                    view.vocalconcert_pepole_number.setText("预约人数" + ((data.getConcertNumber() > 0) ? Utils.convertToStrInfoPlay_wait(data.getConcertNumber()) : ""));
                }
            }

            // A title containing "<img" is rendered as HTML so the embedded image can show, and
            // other titles are set as plain text.
            if (!TextUtils.isEmpty(data.getTitle()) && data.getTitle().contains("<img")) {
                String htmlTitle = data.getTitle().trim();
                HtmlTextUtils.setHtmlText(view.vocalconcert_title, TextUtils.isEmpty(htmlTitle) ? "" : htmlTitle);
            } else {
                view.vocalconcert_title.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            }
            view.vocalconcert_pepole_number.setText("预约人数" + ((data.getConcertNumber() > 0) ? Utils.convertToStrInfoPlay_wait(data.getConcertNumber()) : ""));
            // Stays 0 when the card has no concert date, which later keeps the reservation click
            // listener from being attached.
            long time = 0;
            if (data != null && data.getConcertDate() != null) {
                // The concert date is used as epoch milliseconds and formatted as year-month-day
                // hour:minute in the device's default locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                String date = format.format(new Date(data.getConcertDate()));
                view.vocalconcert_time.setText(date);
                view.vocalconcert_ll_number.setVisibility(View.VISIBLE);
            } else {
                view.vocalconcert_ll_number.setVisibility(View.GONE);
            }
            // A location row is shown only when there is location text.
            if (TextUtils.isEmpty(data.getConcertLocation())) {
                view.vocalconcert_ll_address.setVisibility(View.GONE);
            } else {
                view.vocalconcert_ll_address.setVisibility(View.VISIBLE);
                view.vocalconcert_address.setText(TextUtils.isEmpty(data.getConcertLocation()) ? "" : data.getConcertLocation());
            }
            // An empty introduction hides the text and its container and makes the expand arrow
            // INVISIBLE, which keeps the arrow's layout space, unlike GONE.
            if (TextUtils.isEmpty(data.getConcertDetail())) {
                view.vocalconcert_address_introduce.setVisibility(View.GONE);
                view.vocalconcert_address_introduce_ll.setVisibility(View.GONE);
                view.vocalconcert_push.setVisibility(View.INVISIBLE);
            } else {
                HtmlTextUtils.setHtmlText(view.vocalconcert_address_introduce, data.getConcertDetail());

                // The card's push flag decides whether the introduction starts expanded with an up
                // arrow or collapsed with a down arrow; showTileDetail flips the same flag.
                if (data.isPush()) {
                    view.vocalconcert_push.setImageDrawable(SkinChangeUtil.transform(BaseApplication.getApplication(), R.drawable.video_up, "skin_MGSubIconColor"));
                    view.vocalconcert_address_introduce.setVisibility(View.VISIBLE);
                    view.vocalconcert_address_introduce_ll.setVisibility(View.VISIBLE);
                } else {
                    view.vocalconcert_push.setImageDrawable(SkinChangeUtil.transform(BaseApplication.getApplication(), R.drawable.video_down, "skin_MGSubIconColor"));
                    view.vocalconcert_address_introduce.setVisibility(View.GONE);
                    view.vocalconcert_address_introduce_ll.setVisibility(View.GONE);
                }
            }
            if (data.getConcertDate() != null) {
                // Milliseconds left until the start. For example, a start 90000 ms ahead gives
                // 90000 and starts the countdown, while a past start gives a negative value and
                // switches the button straight to the disabled "即将开始" state.
                time = data.getConcertDate() - System.currentTimeMillis();
                if (time > 0) {
                    view.vocalconcert_countdown.start(time);
                } else {
                    view.vocalconcert_time_ll.setVisibility(View.VISIBLE);
                    view.vocalconcert_countdown.stop();
                    view.vocalconcert_order.setClickable(false);
                    view.vocalconcert_order.setBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_view_round_corner_line2_radius_3dp, "skin_view_round_corner_line2_radius_3dp"));
                    view.vocalconcert_order.setText("即将开始");
                }
                // When a running countdown reaches zero the button is disabled and relabelled the
                // same way, but its background is not swapped.
                view.vocalconcert_countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        view.vocalconcert_countdown.stop();
                        view.vocalconcert_order.setClickable(false);
                        view.vocalconcert_order.setText("即将开始");
                    }
                });
            }

            // The ticket listener is set only when there is a URL; without one the button is made
            // INVISIBLE, so its space stays reserved in the layout.
            if (!TextUtils.isEmpty(data.getTicketActionUrl())) {
                view.vocalconcert_buy_ticket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UEMAgent.onClick(view);
                        // hand the ticket url to the page
                        RxBus.getInstance().post(1342177305L, data.getTicketActionUrl());
                    }
                });
                view.vocalconcert_buy_ticket.setVisibility(View.VISIBLE);
            } else {
                view.vocalconcert_buy_ticket.setVisibility(View.INVISIBLE);
            }

            //判断能否显示预约按钮
            view.vocalconcert_order.setVisibility(View.VISIBLE);
            // The order button is always made visible, but a click listener is attached here only
            // while the start is still ahead; with no date or a past date, time is not positive
            // and none is added.
            if (time > 0) {//时间没过
                view.vocalconcert_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UEMAgent.onClick(view);
                        // Taps that Utils.isFastDoubleClick reports as too quick are dropped.
                        if (!Utils.isFastDoubleClick()) {
                            // The tag is turned into text and parsed, so a true tag gives true,
                            // while a false or missing tag ("null") gives false and leads to the
                            // add-reservation event.
                            Boolean reserved = Boolean.valueOf("" + ConcertDetailInfoWaitMode.this.view.vocalconcert_order.getTag());
                            if (reserved) {
                                // Both branches post only for a logged-in user with a non-empty
                                // title, and they send the title cut off before any "<img" markup.
                                if (Util.checkIsLogin() && !TextUtils.isEmpty(data.getTitle())) {
                                    // already reserved: cancel the reservation
                                    RxBus.getInstance().post(1342177304L, deleteTitleImage(data.getTitle()));
                                }
                            } else {
                                if (Util.checkIsLogin() && !TextUtils.isEmpty(data.getTitle())) {
                                    // not reserved yet: add a reservation
                                    RxBus.getInstance().post(1342177303L, deleteTitleImage(data.getTitle()));
                                }
                            }
                        }
                    }
                });
            }

            view.vocalconcert_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UEMAgent.onClick(view);
                    // A leading "<span>…</span>" block is dropped, e.g. "<span>Live</span>Great
                    // show" becomes "Great show"; if "</span>" is absent, indexOf gives -1, so
                    // only the first six characters "<span>" are removed.
                    String introduce = data.getConcertDetail();
                    if (!TextUtils.isEmpty(introduce) && introduce.startsWith("<span>")) {
                        introduce = introduce.substring(introduce.indexOf("</span>") + "</span>".length(), introduce.length());
                    }
                    // Then at most the first 40 characters are kept, and a null or empty result is
                    // posted as "".
                    if (!TextUtils.isEmpty(introduce) && introduce.length() > 40) {
                        introduce = introduce.substring(0, 40);
                    }

                    String concertDetail = TextUtils.isEmpty(introduce) ? "" : introduce;
                    RxBus.getInstance().post(1342177302L, concertDetail);
                }
            });

            view.vocalconcert_push.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UEMAgent.onClick(view);
                    // The toggle writes to the card's push flag, so binding the same card again
                    // restores the state the user chose.
                    showTileDetail(data);
                }
            });

            // Posted only after every view and listener above has been set, and it carries the
            // bound card.
            RxBus.getInstance().post(1342177311L, data);

        }
    }


    /**
     * Returns the text before the first "<img", trimmed, e.g. "Summer Live <img src=x>" gives
     * "Summer Live"; titles without image markup are returned unchanged.
     */
    private String deleteTitleImage(String title) {
        if (!TextUtils.isEmpty(title) && title.contains("<img")) {
            title = title.substring(0, title.indexOf("<img")).trim();
        }
        return title;
    }

    /**
     * Flips the push flag first and then sets the arrow icon and both introduction views to match,
     * so the arrow, the text and the flag stay in step.
     */
    private void showTileDetail(UICard data) {
        if (!data.isPush()) {
            data.setPush(true);
            view.vocalconcert_push.setImageDrawable(SkinChangeUtil.transform(BaseApplication.getApplication(),
                    R.drawable.video_up, "skin_MGSubIconColor"));
            view.vocalconcert_address_introduce.setVisibility(View.VISIBLE);
            view.vocalconcert_address_introduce_ll.setVisibility(View.VISIBLE);
        } else {
            data.setPush(false);
            view.vocalconcert_push.setImageDrawable(SkinChangeUtil.transform(BaseApplication.getApplication(),
                    R.drawable.video_down, "skin_MGSubIconColor"));
            view.vocalconcert_address_introduce.setVisibility(View.GONE);
            view.vocalconcert_address_introduce_ll.setVisibility(View.GONE);
        }
    }
}
