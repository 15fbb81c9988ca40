/*
 * Shows a UIGroup's cards as a horizontal RecyclerView of goods rows inside the supplied view.
 * Each row has an image, a title, a subtitle and an optional charge button, and the button routes
 * to the card's action URL. openInnerAdapter clears the hasContent flag, and bindData installs a
 * layout manager and adapter only while that flag is clear. So the list is built once per
 * openInnerAdapter call, and later bindData calls with new cards leave the existing adapter in
 * place. The Adapter keeps the list it was given and binds cards as rows are shown.
 */
package com.zendarel.lib_concert.mode;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.mvc.HasInnerController;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.view.ConcertDetailGoodsView;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.robot.core.RobotSdk;

import java.net.URLEncoder;
import java.util.List;

public class ConcertDetailGoodsMode implements HasInnerController<UIGroup> {
    private ConcertDetailGoodsView mView;
    /**
     * Becomes true once an adapter is installed and is reset only by openInnerAdapter, which is
     * what lets bindData skip rebuilding on repeated calls.
     */
    private boolean hasContent;
    private Context context;

    public ConcertDetailGoodsMode(ConcertDetailGoodsView goodsView, Context context) {
        mView = goodsView;
        this.context = context;

    }

    @Override
    public void openInnerAdapter() {
        hasContent = false;
    }

    @Override
    public void bindData(UIGroup data) {
        // A null view, null group, null card list or empty list all return without touching the
        // RecyclerView, including any adapter it already has.
        if (mView != null && data != null && data.getUICards() != null && data.getUICards().size() > 0) {
            List<UICard> list = data.getUICards();
            if (!hasContent) {
                hasContent = true;
                mView.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                mView.rv.setAdapter(new Adapter(list));
            }
        }
    }

    public void onItemClick() {

    }

    class Adapter extends RecyclerView.Adapter<Holder> {
        private List<UICard> list;

        public Adapter(List<UICard> list) {
            this.list = list;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_goods_group1, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            UEMAgent.addRecyclerViewClick(holder);
            final UICard uiCard = list.get(position);
            if (uiCard != null) {
                // Null or empty titles and subtitles are set as "" so the row is always given
                // explicit text.
                holder.title.setText(TextUtils.isEmpty(uiCard.getTitle()) ? "" : uiCard.getTitle());
                holder.subTitle.setText(TextUtils.isEmpty(uiCard.getSubTitle()) ? "" : uiCard.getSubTitle());
                // The current skin is reapplied to the charge button on every bind, before its
                // visibility is decided below.
                SkinManager.getInstance().applySkin(holder.showChargeButton, true);
                // An image load is started only when the card has an image URL.
                if (!TextUtils.isEmpty(uiCard.getImageUrl())) {
                    MiguImgLoader.with(BaseApplication.getApplication())
                            .load(uiCard.getImageUrl()).crossFadeNoSupportGif(1000)
                            .into(holder.image);
                }
                // Only the value "1" shows the button and any other non-empty value hides it; a
                // null or empty value leaves the button's visibility as it already was.
                if (!TextUtils.isEmpty(uiCard.getShowChargeButton())) {
                    if (uiCard.getShowChargeButton().equals("1")) {
                        holder.showChargeButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.showChargeButton.setVisibility(View.GONE);
                    }
                }
                // The listener captures this position's card, so rebinding the holder replaces it
                // with one for the new card.
                holder.showChargeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UEMAgent.onClick(view);
                        if (!TextUtils.isEmpty(uiCard.getActionUrl())) {
                            // The action URL is encoded twice before it becomes the path
                            // parameter, e.g. "a/b" becomes "a%2Fb" and then "a%252Fb"; nothing is
                            // routed when the card has no action URL.
                            RobotSdk.getInstance().post(context, "migu://com.zendarel.lib_app:app/app/route_util?method=routeToAllPage&path=" + URLEncoder.encode(URLEncoder.encode(uiCard.getActionUrl())) + "&request_code=0&showMini=1&isNetworkAvailable=0", null);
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

    /**
     * Looks up its four views once when the row is inflated; the subtitle text goes into the view
     * with id video_goods_money.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView subTitle;
        TextView showChargeButton;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.video_goods_image);
            title = itemView.findViewById(R.id.video_goods_title);
            subTitle = itemView.findViewById(R.id.video_goods_money);
            showChargeButton = itemView.findViewById(R.id.video_goods_buy);
        }
    }
}
