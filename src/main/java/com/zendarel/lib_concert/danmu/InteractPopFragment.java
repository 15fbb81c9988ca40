/*
 * Shows a horizontal list of danmaku pop backgrounds, each drawn as a coloured name over a
 * background image, and lets the user select one. The list `itemChecked` holds one selection flag
 * per entry of `getTextBackgraoundPop()`, at the same index, and the adapter reads that list and
 * `danmakuBackground` on every bind. A click, or a refresh that matches the tag id stored in
 * `Constant`, marks the entry, stores its tag id and posts the entry on `RxBus` for other
 * listeners. `onCreate` reads the data from the arguments and `onViewCreated` creates the adapter,
 * so `refreshDatas` and `clearCheckedState` rely on the view having been created first.
 */
package com.zendarel.lib_concert.danmu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.bizz_v2.util.recyclerinterface.RecyclerViewHolder;
import com.zendarel.imgloader.ITargetListener;
import com.zendarel.imgloader.ImgException;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class InteractPopFragment extends Fragment {
    /**
     * Selection flags kept parallel to the background list. After a click exactly one flag is
     * true.
     */
    private List<Boolean> itemChecked = new ArrayList<>();
    private GsonDanmakuBackground danmakuBackground;
    private PopAdapter popAdapter;
    /**
     * Runs on the main looper, so its redraw is safe for the RecyclerView. `refreshDatas` sends it
     * a message only when it is called without an activity.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            popAdapter.notifyDataSetChanged();
            LogUtils.e("lihua","bbbbbb");
        }
    };

    /**
     * Clears the flags without touching the tag id stored in `Constant` and without posting on
     * `RxBus`. It redraws once for each flag it clears.
     */
    public void clearCheckedState() {
        for (int i = 0; i < itemChecked.size(); i++) {
            if (itemChecked.get(i)) {
                itemChecked.set(i, false);
                popAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data comes from the "danmakuBackground" parcelable argument. An empty
        // `GsonDanmakuBackground` is used when the bundle exists but has no value under that key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            danmakuBackground = bundle.getParcelable("danmakuBackground");
            if (danmakuBackground == null) {
                danmakuBackground = new GsonDanmakuBackground();
            }
        }


    }

    /**
     * Rebuilds the flags from scratch by matching each entry's tag id against the stored one. For
     * example, a stored "b" with entries tagged a, b and c gives [false, true, false], and entry b
     * is posted.
     */
    public void refreshDatas(GsonDanmakuBackground danmakuBackground, final Activity activity) {
        this.danmakuBackground = danmakuBackground;
        itemChecked.clear();
        for (int i = 0; i < danmakuBackground.getTextBackgraoundPop().size(); i++) {

            if (Constant.getTabColorPop().equals(danmakuBackground.getTextBackgraoundPop().get(i).getTagId())) {
                itemChecked.add(true);
                // Writes back the tag id that just matched. The `RxBus` post lets subscribers
                // apply the restored choice the same way a click would.
                Constant.setTabColorPop(danmakuBackground.getTextBackgraoundPop().get(i).getTagId());
                RxBus.getInstance().post(danmakuBackground.getTextBackgraoundPop().get(i));

            } else {
                itemChecked.add(false);
            }
        }
        // The redraw must happen on the main thread. With an activity it is queued on that
        // activity's UI thread; without one, the handler redraws after 1000 ms.
        if(activity!=null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popAdapter.notifyDataSetChanged();
                }
            });
        }else{
            mHandler.sendEmptyMessageDelayed(0, 1000);
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rv_interact_colors);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(layoutManager);
        // Every entry starts unselected here. `refreshDatas` or a click sets the real selection
        // later.
        for (int i = 0; i < danmakuBackground.getTextBackgraoundPop().size(); i++) {
            itemChecked.add(false);
        }
        popAdapter = new PopAdapter(getContext());
        list.setAdapter(popAdapter);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root is not given layout params from a
        // container.
        return inflater.inflate(R.layout.interact_color_layout, null);
    }

    private class PopAdapter extends RecyclerView.Adapter<ColorViewHolder> {
        private Context mContext;
        protected LayoutInflater mInflater;

        public PopAdapter(Context context) {
            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColorViewHolder(mInflater.inflate(R.layout.interact_pop_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ColorViewHolder holder, final int position) {
            UEMAgent.addRecyclerViewClick(holder);
            // The bounds check keeps a bind from failing when there are fewer flags than items.
            // Entries with no flag are shown as unselected.
            if (position < itemChecked.size() && itemChecked.get(position)) {
                holder.popChoosedIv.setVisibility(View.VISIBLE);
            } else {
                holder.popChoosedIv.setVisibility(View.INVISIBLE);
            }

            // For example, "0xFF3300" becomes "#FF3300" and is parsed to that colour. A value of
            // "FF3300" with no prefix, a null value, or an unparsable one leaves the text white.
            String rgb = danmakuBackground.getTextBackgraoundPop().get(position).getRgb();
            int rgbColor = Color.WHITE;
            // Colours may come as "0x"-prefixed or "#"-prefixed hex; anything else stays white
            if (rgb != null) {
                try {
                    if (rgb.startsWith("0x")) {
                        rgb = rgb.replace("0x", "#");
                        rgbColor = Color.parseColor(rgb);
                    } else if (rgb.startsWith("#")) {
                        rgbColor = Color.parseColor(rgb);
                    }
                } catch (Exception e) {

                }
            }
            holder.popContent.setTextColor(rgbColor);
            holder.popContent.setText(danmakuBackground.getTextBackgraoundPop().get(position).getName());
            // For type 3, `img` must be a decimal Android resource id, which is used directly. For
            // type 2, `img` is given to the image loader and decoded as a bitmap.
            if (danmakuBackground.getTextBackgraoundPop().get(position).getType() == 3) {
                holder.popIv.setBackgroundResource(Integer.parseInt(danmakuBackground.getTextBackgraoundPop().get(position).getImg()));
            } else if (danmakuBackground.getTextBackgraoundPop().get(position).getType() == 2) {
                try {
                    // Exceptions thrown while starting the load are only logged. `onError` is
                    // empty, so a failed load leaves the holder's current background in place.
                    MiguImgLoader.with(getActivity()).asBitmap().load(danmakuBackground.getTextBackgraoundPop().get(position).getImg())
                            .into(new ITargetListener<Bitmap>() {
                                @Override
                                public void onSuccess(Bitmap resource) {
                                    // The load completes asynchronously; the fragment may no
                                    // longer be attached by then, and its Resources are needed to
                                    // wrap the bitmap. A holder since bound to another item keeps
                                    // that item's background.
                                    if (getActivity() != null && holder.getLayoutPosition() == position) {
                                        BitmapDrawable drawable = new BitmapDrawable(getActivity().getResources(), resource);
                                        holder.popIv.setBackground(drawable);
                                    }
                                }

                                @Override
                                public void onError(ImgException e) {
                                }
                            });


                } catch (Exception e) {
                    LogUtils.i(e.getMessage());
                }
            }
            // The listener keeps the position from this bind, so a click selects the entry that
            // was bound here.
            holder.popIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    resetClickedItem(position);
                }
            });

        }


        @Override
        public int getItemCount() {
            // The count is read from `danmakuBackground` on every call. That way, a list replaced
            // by `refreshDatas` shows its new size once it is redrawn.
            return danmakuBackground.getTextBackgraoundPop().size();
        }
    }

    /**
     * Clears every flag and then marks only `position`. It stores the entry's tag id in
     * `Constant`, so a later `refreshDatas` reselects the same entry, and it posts the entry on
     * `RxBus`. `itemChecked.set` throws if `position` is past the end of the flag list.
     */
    private void resetClickedItem(int position) {
        for (int i = 0; i < itemChecked.size(); i++) {
            if (itemChecked.get(i)) {
                itemChecked.set(i, false);
            }

        }
        itemChecked.set(position, true);
        Constant.setTabColorPop(danmakuBackground.getTextBackgraoundPop().get(position).getTagId());
        RxBus.getInstance().post(danmakuBackground.getTextBackgraoundPop().get(position));
        popAdapter.notifyDataSetChanged();
    }

    /**
     * Holds the three views of an `interact_pop_item` row: the background image, the selected
     * marker and the name text.
     */
    private class ColorViewHolder extends RecyclerViewHolder {
        ImageView popIv;
        ImageView popChoosedIv;
        TextView popContent;

        public ColorViewHolder(View itemView) {
            super(itemView);
            popIv = itemView.findViewById(R.id.iv_interact_bgpop);
            popChoosedIv = itemView.findViewById(R.id.iv_interact_bgpop_selected);
            popContent = itemView.findViewById(R.id.tv_interact_popcontent);
        }
    }

	/**
	 * Each of these lifecycle callbacks calls `super` first and then reports the same event to
	 * `UEMAgent`.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		UEMAgent.onFragmentHiddenChanged(this,hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		UEMAgent.onFragmentPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		UEMAgent.onFragmentResume(this);
	}

	@Override
	public void setUserVisibleHint( boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		UEMAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
	}
}
