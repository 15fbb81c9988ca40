/*
 * Builds the detail tab from a card page. Each supported group type gets a view and a binder keyed
 * by the group's page index. The presenter, created here with this fragment as both view and
 * lifecycle, fills the page. Later updates and reservation changes rebind through those binders
 * instead of rebuilding views. Bus registration of the presenter and fragment spans the view's
 * life, and the star-rule list loads on its own.
 */
package com.zendarel.lib_concert.concert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.mode.ConcertDetailGoodsMode;
import com.zendarel.lib_concert.mode.ConcertDetailInfoWaitMode;
import com.zendarel.lib_concert.mode.ConcertDetailMenuMode;
import com.zendarel.lib_concert.utils.ConcertPayUtil;
import com.zendarel.lib_concert.view.ConcertDetailGoodsView;
import com.zendarel.lib_concert.view.ConcertDetailInfoWaitView;
import com.zendarel.lib_concert.view.ConcertDetailMenuView;
import com.zendarel.rx.lifecycle.BaseLifecycleFragment;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.List;

/**
 * The concert's detail page (the content tab of type 0): its card groups as the presenter loads
 * them (the concert's card with its reservation, its sessions, goods and entries), the pay view
 * and the rules of the star ranking. The session played is the selected one.
 */
public class ConcertDetailFragment extends BaseLifecycleFragment implements ConcertDetailConstruct.View {
    /** The card groups the page shows, by their showType. */
    private static final int TYPE_INFO_WAIT = 201;
    private static final int TYPE_SESSIONS = 203;
    private static final int TYPE_GOODS = 204;
    private static final int TYPE_MENU = 205;

    /**
     * Fills an already built group view with group data, so updates can rebind without recreating
     * views.
     */
    private interface GroupBinder {
        void bind(UIGroup group);
    }

    private LinearLayout mGroups;
    private EmptyLayout mEmptyView;
    private TextView mPayView;
    private ConcertDetailPresenter mPresenter;
    /** What fills the view of each group shown, by the group's index in the page. */
    private final SparseArray<GroupBinder> mBinders = new SparseArray<>();
    /**
     * Latest page, kept so order() can rebind a group from current data.
     */
    private UIRecommendationPage mPage;
    /**
     * Set only when a sessions group is bound; null until then, which onSessionChosen checks.
     */
    private ConcertDetailSessionAdapter mSessions;
    private List<UICard> mSessionCards;
    /**
     * Set by the first showContent and never reset.
     */
    private boolean mHasContent;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_concert_detail, container, false);
        mGroups = view.findViewById(R.id.detail);
        mEmptyView = view.findViewById(R.id.detail_empty_view);
        mPayView = view.findViewById(R.id.concert_pay_view);
        // Separate from the groups; filled only when the star-rule request returns data.
        final RecyclerView rules = view.findViewById(R.id.rule);
        rules.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap on the empty view retries the load; showEmptyLosecontrol turns this off by making
        // the view unclickable.
        mEmptyView.setOnClickListener(v -> {
            UEMAgent.onClick(v);
            mPresenter.loadContent();
        });
        ConcertInfo info = ((ConcertPlayActivity) getActivity()).getComponent().concertInfo();
        // This fragment serves as both the view and the lifecycle the presenter uses.
        mPresenter = new ConcertDetailPresenter(this, this, info, getActivity());
        // Both the presenter and this fragment receive bus events, and onDestroyView unregisters
        // both.
        RxBus.getInstance().init(mPresenter);
        RxBus.getInstance().init(this);
        mPresenter.loadContent();
        // Tied to this fragment's lifecycle; a reply without data leaves the list empty, and
        // errors are only printed.
        ConcertHttp.getStarRule(info.getConcertId(), this).subscribe(rule -> {
            if (rule.getData() != null) {
                rules.setAdapter(new RuleAdapter(rule));
            }
        }, Util::printException);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().destroy(mPresenter);
        RxBus.getInstance().destroy(this);
    }

    /**
     * The session the player takes (the state machine posts its action, "" for the whole concert,
     * row 0) becomes the selected row.
     */
    @Subscribe(code = 1610612757L, thread = EventThread.MAIN_THREAD)
    public void onSessionChosen(String actionUrl) {
        // Only the first matching row is selected, and an action with no match leaves the
        // selection unchanged. For example, an empty action matches at i == 0 before any URL is
        // compared.
        for (int i = 0; mSessions != null && i < mSessionCards.size(); i++) {
            if (TextUtils.equals(actionUrl, mSessionCards.get(i).getActionUrl()) || (actionUrl.isEmpty() && i == 0)) {
                mSessions.notifyData(i);
                return;
            }
        }
    }

    @Override
    public boolean hasContent() {
        return mHasContent;
    }

    @Override
    public void showEmpty(int type) {
        mEmptyView.setErrorType(type);
    }

    @Override
    public void hideEmpty() {
        mEmptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showEmptyLosecontrol(String info) {
        mEmptyView.setErrorType(EmptyLayout.MESSAGE, info);
        // Made unclickable so a tap on the server's message doesn't trigger the reload listener.
        mEmptyView.setClickable(false);
    }

    @Override
    public void showContent(UIRecommendationPage page) {
        mHasContent = true;
        mPage = page;
        // Views and binders are cleared together, so the binder keys always match the current
        // page.
        mGroups.removeAllViews();
        mBinders.clear();
        for (int i = 0; i < page.getData().size(); i++) {
            UIGroup group = page.getData().get(i);
            // Groups of an unknown type get no view and no binder. Binder keys are therefore page
            // indices, not view positions: types [201, 999, 204] give two views with binders at 0
            // and 2.
            View view = groupView(group.getShowType(), i);
            if (view != null) {
                mGroups.addView(view);
                // groupView has just registered this index's binder, so the lookup never returns
                // null here.
                mBinders.get(i).bind(group);
            }
        }
    }

    @Override
    public void updateContent(UIRecommendationPage page) {
        mPage = page;
        // Reads each shown group at its original index in the new page, so that page must keep the
        // old layout; groups added since get no view.
        for (int i = 0; i < mBinders.size(); i++) {
            mBinders.valueAt(i).bind(page.getData().get(mBinders.keyAt(i)));
        }
    }

    @Override
    public void order(int groupIndex, Long count) {
        // An index without a shown view has no binder and is skipped.
        GroupBinder binder = mBinders.get(groupIndex);
        if (binder != null) {
            binder.bind(mPage.getData().get(groupIndex));
        }
    }

    @Override
    public void showConcertPayView(final PayAuth payAuth) {
        // The price comes formatted from ConcertPayUtil into the page's string resource.
        mPayView.setText(getString(R.string.concert_detail_pay, ConcertPayUtil.formatPrice(payAuth.getPrice())));
        // The listener captures this auth, so a later showConcertPayView replaces both the text
        // and what a tap pays for.
        mPayView.setOnClickListener(v -> {
            UEMAgent.onClick(v);
            ConcertPayUtil.doAnglePay(getActivity(), payAuth.getPayInfo(), ConcertPayUtil.ANGLEPLAY_PAY);
        });
        mPayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideConcertPayView() {
        mPayView.setVisibility(View.GONE);
    }

    /** The view of a group of that type at that index, with its binder; null for a type not shown. */
    private View groupView(int showType, int index) {
        // Each case creates the view and registers its binder under the same index before
        // returning.
        switch (showType) {
            case TYPE_INFO_WAIT:
                ConcertDetailInfoWaitView infoView = new ConcertDetailInfoWaitView(getContext());
                final ConcertDetailInfoWaitMode infoMode = new ConcertDetailInfoWaitMode(infoView, getContext());
                // The info card binds the group's single card, not the whole group.
                mBinders.put(index, group -> infoMode.bindData(group.getUICard()));
                return infoView;
            case TYPE_SESSIONS:
                final RecyclerView sessions = new RecyclerView(getContext());
                sessions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mBinders.put(index, group -> {
                    // Every bind builds a new adapter, which replaces the previous one with its
                    // selection and updates the fields onSessionChosen reads.
                    mSessionCards = group.getUICards();
                    mSessions = new ConcertDetailSessionAdapter(mSessionCards, getActivity());
                    sessions.setAdapter(mSessions);
                });
                return sessions;
            case TYPE_GOODS:
                ConcertDetailGoodsView goodsView = new ConcertDetailGoodsView(getContext());
                final ConcertDetailGoodsMode goodsMode = new ConcertDetailGoodsMode(goodsView, getContext());
                mBinders.put(index, group -> {
                    // Called before every bind, as the goods and menu modes are used here.
                    goodsMode.openInnerAdapter();
                    goodsMode.bindData(group);
                });
                return goodsView;
            case TYPE_MENU:
                ConcertDetailMenuView menuView = new ConcertDetailMenuView(getContext());
                final ConcertDetailMenuMode menuMode = new ConcertDetailMenuMode(menuView, getContext());
                mBinders.put(index, group -> {
                    menuMode.openInnerAdapter();
                    menuMode.bindData(group);
                });
                return menuView;
            default:
                return null;
        }
    }
}
