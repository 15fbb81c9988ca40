/*
 * Hosts the gift panel. It builds a delegate, which subclasses may swap, and treats that delegate
 * as the panel's view. It then creates the presenter, passes on the badge arguments and inflates
 * the view before loading starts. Lifecycle calls go to the view, and the presenter is destroyed
 * first so requests stop.
 */
package com.zendarel.lib_concert.danmu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.lib_concert.BaseDelegate;
import com.zendarel.lib_concert.entity.BadgeItem;

/**
 * The portrait gift panel of the interaction tab, opened with "concertId" and, from a badge,
 * "isFromBadge", "targetId" (the gift to preselect) and "badgeItem".
 */
public class GiftChooseFragment extends Fragment {
    private GiftChooseConstruct.View mView;
    private GiftChoosePresenter mPresenter;

    /**
     * The only hook subclasses change; whatever it returns must also implement
     * GiftChooseConstruct.View, or the cast in onCreateView throws.
     */
    BaseDelegate createDelegate() {
        GiftChooseDelegate delegate = new GiftChooseDelegate();
        // The child manager ties any fragments the panel adds to this fragment's own lifecycle.
        delegate.setFragmentManager(getChildFragmentManager());
        return delegate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseDelegate delegate = createDelegate();
        mView = (GiftChooseConstruct.View) delegate;
        Bundle args = getArguments();
        // The presenter's constructor calls setPresenter on the view, so the view has its
        // presenter before setBadgeInfo and create run; a missing "concertId" reaches every
        // request as null.
        mPresenter = new GiftChoosePresenter(mView, getActivity(), args.getString("concertId"));
        mView.setBadgeInfo(args.getBoolean("isFromBadge"), (BadgeItem) args.getSerializable("badgeItem"), args.getString("targetId"));
        // start runs only after create, because it calls setConcertId and setPayDefaultType on the
        // view at once.
        View view = delegate.create(getActivity(), container);
        mPresenter.start();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mView.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the presenter's requests before the view's onDestroy keeps late answers from
        // reaching views that are going away.
        mPresenter.destroy();
        mView.onDestroy();
    }
}
