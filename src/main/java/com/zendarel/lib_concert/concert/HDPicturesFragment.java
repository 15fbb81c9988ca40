/*
 * Keeps one list of pictures that the grid adapter reads and the viewer dialog is built on; after
 * each page arrives, the grid is told the inserted range and an open dialog is updated. The page
 * number comes from how many pictures are held. mLoading and the total from the last page keep at
 * most one request in flight and stop paging at the total. The fragment registers on the bus in
 * onCreate and unregisters in onDestroy, where it also dismisses any open dialog.
 */
package com.zendarel.lib_concert.concert;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.rx.lifecycle.BaseLifecycleFragment;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * The content tab of type 6 (ConcertContentFragmentDelegate): the concert's HD pictures in a grid,
 * loaded from the server a page at a time. A tap opens the picture in HDCheckDialog; when the
 * grid shows or the dialog reaches the last picture loaded (RxBus 5014) the next page is loaded.
 */
public class HDPicturesFragment extends BaseLifecycleFragment {
    /**
     * Pictures per request; also the divisor that turns the count held into the next page number.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Grows only by appending pages and is never cleared here, so positions stay valid for the
     * grid and the dialog.
     */
    private final List<HdPicturesPageInfo.HdImageListInfo> mPictures = new ArrayList<>();
    /**
     * The data of the last page loaded; null until the first page arrives, which both triggers the
     * first load and blocks loadMore.
     */
    private HdPicturesPageInfo.HdPictureImgInfo mInfo;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private HDCheckDialog mDialog;
    /**
     * True while a request is in flight; reset on success and on error, so a failed page can be
     * requested again.
     */
    private boolean mLoading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.getInstance().init(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hd_pictures, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.picture_choice_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_hd_picture, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                MiguImgLoader.with(getContext()).load(mPictures.get(position).getSmallPic())
                        .placeholder(new ColorDrawable(SkinChangeUtil.getSkinColor(R.color.skin_MGImgPlaceHolderColor, "skin_MGImgPlaceHolderColor")))
                        .into((ImageView) holder.itemView);
                // The adapter position is read at tap time; open ignores -1 and any other
                // out-of-range value.
                holder.itemView.setOnClickListener(v -> open(holder.getAdapterPosition()));
                // The last picture loaded shows: the next page, as the viewer asks with 5014.
                if (position == mPictures.size() - 1) {
                    loadMore(null);
                }
            }

            @Override
            public int getItemCount() {
                return mPictures.size();
            }
        };
        list.setAdapter(mAdapter);
        // Only the first creation loads; when the view is rebuilt with pages already held, the new
        // adapter just shows them.
        if (mInfo == null) {
            loadPage();
        }
    }

    private void open(int position) {
        if (position >= 0 && position < mPictures.size()) {
            mDialog = new HDCheckDialog(getActivity(), mPictures, position, mInfo);
            mDialog.show();
        }
    }

    /** The page after those loaded. */
    private void loadPage() {
        mLoading = true;
        String concertId = ((ConcertPlayActivity) getActivity()).getmConcertInfo().getConcertId();
        // Page numbers start at 1: e.g. with 40 pictures held the request is page 40/20+1 = 3.
        ConcertHttp.queryHDPictures(concertId, mPictures.size() / PAGE_SIZE + 1, PAGE_SIZE, this)
                .subscribe(page -> {
                    mLoading = false;
                    mInfo = page.getData();
                    // The insert range starts at the old size; e.g. 20 held plus a page of 20
                    // notifies positions 20 to 39.
                    int start = mPictures.size();
                    mPictures.addAll(mInfo.getList());
                    mAdapter.notifyItemRangeInserted(start, mPictures.size() - start);
                    // An open viewer is told about the newly appended pictures.
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.update();
                    }
                }, e -> {
                    mLoading = false;
                    Util.printException(e);
                    // The message depends on whether the network is up: a server-data error if it
                    // is, otherwise a network error.
                    MiguToast.showFailNotice(getString(NetUtil.networkAvailable() ? R.string.server_error_data : R.string.net_error));
                });
    }

    @Subscribe(code = 5014L, thread = EventThread.MAIN_THREAD)
    public void loadMore(String update) {
        // Three gates: no request running, a first page already received, and fewer pictures held
        // than the total; e.g. 60 held of 60 stops further loads.
        if (!mLoading && mInfo != null && mPictures.size() < mInfo.getTotalCount()) {
            loadPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, so no further 5014 event reaches this fragment after it is
        // destroyed.
        RxBus.getInstance().destroy(this);
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
