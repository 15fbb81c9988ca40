/*
 * Shows a UIGroup's cards as a horizontal RecyclerView of round thumbnails with titles. Tapping an
 * item that has an action URL posts an RxBus event and then routes to that URL. openInnerAdapter
 * clears hasContent, and bindData builds the layout manager and adapter only while it is clear. So
 * repeated bindData calls keep the first adapter until openInnerAdapter runs again. Each Holder
 * applies the skin to its row once when it is created, and each bind sets the image, title and
 * click listener for the current card.
 */
package com.zendarel.lib_concert.mode;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.mvc.HasInnerController;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.view.ConcertDetailMenuView;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.robot.core.RobotSdk;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URLEncoder;
import java.util.List;

public class ConcertDetailMenuMode implements HasInnerController<UIGroup> {
    private ConcertDetailMenuView mView;
    /**
     * Set when the adapter is installed and cleared only by openInnerAdapter.
     */
    private boolean hasContent;
    private Context context;

    public ConcertDetailMenuMode(ConcertDetailMenuView menuView, Context context) {
        mView = menuView;
        this.context = context;
    }

    @Override
    public void openInnerAdapter() {
        hasContent = false;
    }

    @Override
    public void bindData(UIGroup data) {
        if (mView != null) {
            // Null or empty card lists are ignored, and an adapter that is already set is kept.
            if (data != null && data.getUICards() != null && data.getUICards().size() > 0) {
                List<UICard> list = data.getUICards();
                if (!hasContent) {
                    hasContent = true;
                    Adapter adapter = new Adapter(list);
                    mView.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    mView.rv.setAdapter(adapter);
                }
            }
        }
    }

    public void onItemClick() {
    }


    public class Adapter extends RecyclerView.Adapter<Holder> {
        private List<UICard> list;

        public Adapter(List<UICard> list) {
            this.list = list;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_menu_group_item, parent, false));

        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            UEMAgent.addRecyclerViewClick(holder);
            final UICard uiCard = list.get(position);
            if (uiCard != null) {
                // Image load errors are caught and passed to Util.printException, so the title and
                // listener below are still bound.
                if (!TextUtils.isEmpty(uiCard.getImageUrl()) && holder.iv != null) {
                    try{
                        MiguImgLoader.with(BaseApplication.getApplication()).load(uiCard.getImageUrl()).into(holder.iv);
                    }catch (Exception e){
                        Util.printException(e);
                    }
                } else if (holder.iv != null) {
                    // A recycled holder would keep the image of the card it showed before.
                    holder.iv.setImageDrawable(null);
                }
                // Null or empty titles are shown as "".
                holder.tv.setText(TextUtils.isEmpty(uiCard.getTitle()) ? "" : uiCard.getTitle());
                //点击跳转详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UEMAgent.onClick(view);
                        // Cards without an action URL get a listener that does nothing, so neither
                        // the event nor the route is posted for them.
                        if (!TextUtils.isEmpty(uiCard.getActionUrl())) {
                            // tell the page that another item is being opened
                            RxBus.getInstance().post(1342177313L, true);
                            // The route request carries a bundle with "delay_show_animation" set
                            // to false, and the action URL is encoded twice, e.g. "a/b" becomes
                            // "a%252Fb".
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("delay_show_animation", false);
                            RobotSdk.getInstance().post(context, "migu://com.zendarel.lib_app:app/app/route_util?method=routeToAllPage&path=" + URLEncoder.encode(URLEncoder.encode(uiCard.getActionUrl())) + "&request_code=0&showMini=1&isNetworkAvailable=0", bundle);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list reference held since the adapter was built.
            return list.size();
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv;
        CircleImageView iv;

        public Holder(View itemView) {
            super(itemView);
            // The skin is applied once per inflated row, before its views are looked up, rather
            // than on every bind.
            SkinManager.getInstance().applySkin(itemView, true);
            tv = itemView.findViewById(R.id.video_menu_item_name);
            iv = itemView.findViewById(R.id.video_menu_item_circleimageview);
        }
    }
}
