/*
 * Shows the available video bitrates as a list in a fragment and reports the user's pick. The
 * caller must call setNeedData before onViewCreated so the adapter has rates, and calls
 * setOnClickListener to get results. onAttach reads the purchase flags from the arguments. The
 * inner adapter turns each integer rate into its display string through VideoAddress.getRateValue,
 * marks the row that matches mDefaultRate, and shows the membership and 5G badges. A click and a
 * switch to portrait both post the same RxBus event with payload true.
 */
package com.zendarel.lib_concert.baseplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendarel.lib_concert.BaseFragment;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.VideoAddress;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;

import java.util.ArrayList;

/**
 * 支持横竖屏显示的清晰度切换列表fragment
 */
public class QualitySelFragment extends BaseFragment {
    /**
     * Set together with mBuyAngle; the adapter hides the membership badge only when both flags are
     * true.
     */
    protected boolean mNeedBuyAngle;
    @BindView(R.style.Theme_MaterialComponents)
    ListView mListView;
    private QualitySelResListener mQualitySelResListener;
    private ArrayList<Integer> mRates;
    private int mDefaultRate;
    private boolean mBuyAngle;
    public static final String PARAM_ORITATION_KEY = "orientation";
    /**
     * 是否已购买拍摄角度
     */
    public static final String PARAM_BUYANGLE_KEY = "buyangle";
    /**
     * 是否需要购买拍摄角度
     **/
    public static final String PARAM_NEEDBUYANGLE_KEY = "need_buyangle";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (null != getArguments()) {
            if (getArguments().containsKey(PARAM_ORITATION_KEY)) {
                getArguments().getBoolean(PARAM_ORITATION_KEY, true);
            }
            // The need-buy flag is read only inside this check, so without PARAM_BUYANGLE_KEY both
            // flags keep their false defaults.
            if (getArguments().containsKey(PARAM_BUYANGLE_KEY)) {
                mBuyAngle = getArguments().getBoolean(PARAM_BUYANGLE_KEY, false);
                mNeedBuyAngle = getArguments().getBoolean(PARAM_NEEDBUYANGLE_KEY, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_sel_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mRates comes from setNeedData; the adapter holds this same list object.
        mListView.setAdapter(new PopupArrayAdapter(getContext(), -1, mRates));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UEMAgent.onItemClick(this, parent, view, position, id);
                if (null != mQualitySelResListener) {
                    int packageId;
                    try {
                        // An out-of-range position falls back to the first rate. For example,
                        // position 5 on a three-item list sends mRates.get(0), which exists
                        // because setNeedData never stores an empty list.
                        if (position < mRates.size() && position >= 0) {
                            packageId = mRates.get(position);
                        } else {
                            packageId = mRates.get(0);
                        }
                        // Rates 4 and 8 are reported as membership rates. For example, packageId 8
                        // gives needVip true and packageId 2 gives false.
                        mQualitySelResListener.selQuality(packageId, 4 == packageId || 8 == packageId);
                    } catch (Exception e) {
                        Util.printException(e);
                    }
                }
                // Posted on every click, even when no listener is set or the callback threw.
                RxBus.getInstance().post(1610612738L, true);
            }
        });
    }

    /**
     * 设置基础数据,需要在onViewCreated之前调用
     *
     * @param list 可选码率列表,为空时使用默认码率
     * @param defaultPackageId 当前选中的码率
     */
    public void setNeedData(ArrayList<Integer> list, int defaultPackageId) {
        // A null or empty list is replaced by a one-element list holding rate 2, so the click
        // fallback to index 0 always has an item.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            list.add(2); //默认码率
        }
        // The caller's list is kept by reference, not copied, so later changes to it show up in
        // the adapter.
        mRates = list;
        // Only compared as a display string in getView; every rate whose string equals this one's
        // is drawn as selected.
        mDefaultRate = defaultPackageId;
    }


    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * 外部消息返回回调
     */
    public interface QualitySelResListener {
        /**
         * 返回当前所选套餐
         *
         * @param packageId 所选码率
         * @param needVip 是否为会员码率
         */
        void selQuality(int packageId, boolean needVip);
    }

    /**
     * 供给外部设置回调事件
     *
     * @param qualitySelResListener 选择回调
     */
    public void setOnClickListener(QualitySelResListener qualitySelResListener) {
        // Replaces any earlier listener; passing null stops the callback but not the bus event.
        this.mQualitySelResListener = qualitySelResListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //切换到竖屏时发送RxBus事件
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only a change to portrait posts the event; landscape changes do nothing beyond the
            // superclass.
            RxBus.getInstance().post(1610612738L, true);
        }
    }

    /**
     * Declared for String items but backed by a list of integer rates; getItem and getCount are
     * overridden so each row is read from items and converted to its display string.
     */
    private class PopupArrayAdapter extends ArrayAdapter<String> {
        private ArrayList items;

        /**
         * The resource id is not used for rows, since getView inflates quality_switch_item itself.
         */
        public PopupArrayAdapter(Context context, int resource, ArrayList list) {
            super(context, resource, list);
            items = list;

        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when there is one, so every property set below must be set
            // again on each bind.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.quality_switch_item, null);
            }
            TextView textView = convertView.findViewById(R.id.text);
            // The skin is applied on every bind because recycled rows may have been styled under
            // an earlier skin.
            SkinManager.getInstance().applySkin(textView, true);
            LinearLayout linearLayout = convertView.findViewById(R.id.item_view);
            SkinManager.getInstance().applySkin(linearLayout, true);

            ImageView vip = convertView.findViewById(R.id.vip);
            ImageView quality5G = convertView.findViewById(R.id.iv_quality_5g);
            String rateText = getItem(position);
            textView.setText(rateText);
            String selRateString = VideoAddress.getRateValue(mDefaultRate);
            //选中清晰度
            textView.setSelected(TextUtils.equals(rateText, selRateString));
            linearLayout.setSelected(TextUtils.equals(rateText, selRateString));

            boolean is5G = TextUtils.equals(rateText, VideoAddress.getRateValue(8));
            // Only rates 4 and 8 carry the membership badge; the icon depends on
            // UserServiceManager.isHourPackageAfterUpdate().
            if (TextUtils.equals(rateText, VideoAddress.getRateValue(4)) || is5G) {
                if (!UserServiceManager.isHourPackageAfterUpdate()) {
                    vip.setImageResource(R.drawable.icon_vip02);
                } else {
                    //改版后组合包会员标识
                    vip.setImageResource(R.drawable.icon_hourbag_menber);
                }

                // The badge is hidden only when the angle is both bought and needed; either flag
                // false keeps it visible.
                vip.setVisibility((mBuyAngle && mNeedBuyAngle) ? View.GONE : View.VISIBLE);
            } else {
                vip.setVisibility(View.GONE);
            }

            quality5G.setVisibility(is5G ? View.VISIBLE : View.GONE);

            // An unselected rate-8 row gets the dimmed text color; the selected rate-8 row keeps
            // its normal color.
            if (TextUtils.equals(rateText, VideoAddress.getRateValue(8)) && !textView.isSelected()) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.skin_quality_item_btn_color_50rate));
            }
            return convertView;
        }

        @Nullable
        @Override
        public String getItem(int position) {
            // Each stored entry is cast to Integer and mapped to its display string.
            return VideoAddress.getRateValue((Integer) items.get(position));
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

}
