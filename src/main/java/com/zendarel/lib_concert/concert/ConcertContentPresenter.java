/*
 * Loads the concert's content tabs and drives the content area's cover through loading and then
 * one outcome. The outcomes are bound tabs, nothing to show, or a failure type chosen from
 * connectivity. The request is tied to the given lifecycle.
 */
package com.zendarel.lib_concert.concert;

import android.text.TextUtils;

import com.zendarel.android.util.ListUtils;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.lib_concert.entity.ConcertContentBean;
import com.zendarel.rx.lifecycle.ILifeCycle;

/**
 * Loads the concert's content tabs for the content area: the empty view shows loading, then the
 * tabs, nothing (no tab) or the failure (no network, or another error).
 */
public class ConcertContentPresenter implements ConcertContentConstruct.Presenter {
    private final ConcertContentConstruct.View mView;
    private final ConcertInfo mInfo;
    private final ILifeCycle mLifeCycle;

    public ConcertContentPresenter(ConcertContentConstruct.View view, ConcertInfo info, ILifeCycle lifeCycle) {
        mView = view;
        mInfo = info;
        mLifeCycle = lifeCycle;
    }

    @Override
    public void loadData() {
        // Shown before the request starts and replaced by exactly one outcome below.
        mView.showEmptyLayout(EmptyLayout.NETWORK_LOADING);
        // On error, connectivity at the moment of failure picks the type: no network gives the
        // no-network view, otherwise the generic failure view.
        ConcertHttp.getContentTabs(mInfo.getConcertId(), mLifeCycle).subscribe(bean -> {
            // Success needs code "000000", a data object and at least one show item. A success
            // code with an empty list counts as nothing to show.
            if (TextUtils.equals("000000", bean.getCode()) && bean.getData() != null
                    && ListUtils.isNotEmpty(bean.getData().getShowItemList())) {
                mView.bindData(bean);
                // Tabs are bound before the cover is hidden, so the area is filled when revealed.
                mView.showEmptyLayout(EmptyLayout.HIDE_LAYOUT);
            } else {
                mView.showEmptyLayout(EmptyLayout.NODATA);
            }
        }, e -> mView.showEmptyLayout(NetUtil.networkAvailable() ? EmptyLayout.LOAD_ERROR : EmptyLayout.NETWORK_ERROR));
    }
}
