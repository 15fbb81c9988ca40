/*
 * Turns concert content into a swipeable set of pages and keeps two stacked tab layouts,
 * tabLayoutWhite and tabLayoutBlack, in step with the page on screen. bindData hands the show
 * items to updateUI, which builds one fragment per item, installs a fresh adapter and tab binding,
 * and attaches a page-change listener through initListener. On Lollipop and later that listener
 * passes state from onPageScrolled and onPageSelected through shared fields (lastPosition,
 * tempPosition, pageDistance, scrollCha, isDragging, isPageChanged) to onPageScrollStateChanged,
 * which runs circular-reveal animations and resets those fields once the pager is idle. RxBus
 * subscribers reload data, refresh the red-packet entry and start the splash animation, and
 * initWidget must run before any of them because it creates the lists and reads the orientation.
 */
package com.zendarel.lib_concert.concert;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import pelmezo.mobilemusic.widget.tablayout.FixedLengthIndicatorTabLayout;

import com.google.common.base.Preconditions;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.android.util.ImageUtils;
import com.zendarel.android.widget.ViewPager;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.lib_concert.BaseDelegate;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.R2;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.danmu.InteractionFragment;
import com.zendarel.lib_concert.danmu.SplashScreenDownloadUtil;
import com.zendarel.lib_concert.entity.ConcertContentBean;
import com.zendarel.lib_concert.redpackets.RedPacketController;
import com.zendarel.lib_concert.redpackets.RedPacketsUtils;
import com.zendarel.lib_concert.splashscreen.SplashScreenAnimationFragment;
import com.zendarel.lib_concert.splashscreen.SplashScreenController;
import com.zendarel.lib_concert.view.RedPacketEntranceView;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.robot.core.RobotSdk;
import com.robot.core.router.RobotActionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The view side of ConcertContentConstruct: the presenter arrives through setPresenter, calls back
 * into bindData and the empty-layout methods, and is asked to reload from onEmptyClick and
 * onTabStatusChange.
 */
public class ConcertContentFragmentDelegate extends BaseDelegate implements ConcertContentConstruct.View{
    /**
     * The animation code addresses pages with viewPager.getChildAt(position), so it relies on
     * child order matching page order.
     */
    @BindView(R2.id.viewpager)
    ViewPager viewPager;
    /**
     * This layout and tabLayoutWhite sit in fl_controller, and whichever is brought to front with
     * bringChildToFront is the one seen; this one takes the front while the interaction page is
     * shown.
     */
    @BindView(R2.id.tabLayoutBlack)
    FixedLengthIndicatorTabLayout tabLayoutBlack;
    @BindView(R2.id.tabLayoutWhite)
    FixedLengthIndicatorTabLayout tabLayoutWhite;
    @BindView(R2.id.mEmptyView)
    EmptyLayout mEmptyView;
    @BindView(R2.id.rootView)
    RelativeLayout rootView;
    @BindView(R2.id.line_up)
    View line_up;
    @BindView(R2.id.line_down)
    ImageView line_down;
    @BindView(R2.id.fl_controller)
    FrameLayout fl_controller;
    @BindView(R2.id.mRedPacketEntry)
    RedPacketEntranceView mRedPacketEntry;

    /**
     * Static, so it holds the height from the most recent rootView layout; it stays 0 until the
     * runnable posted in initWidget has run.
     */
    private static int PARENT_HEIGHT;
    /**
     * Replaced by the bean's list in bindData and handed out as-is by getListData.
     */
    private List<ConcertContentBean.DataBean.ShowItemListBean> mDataList;
    private SplashScreenController controller;
    private ConcertContentConstruct.Presenter mPresenter;
    /**
     * While true, bindData ignores incoming data; it is read in initWidget and onTabStatusChange
     * and cleared by onLandScapeChange.
     */
    private boolean isLandScape;

    /**
     * Set from the bus through onFragmentStateChange; while true, splashScreen shows nothing.
     */
    protected boolean hasStop;

    private static final int MAX_SPLASH_TIME = 5 * 1000;//闪屏动画默认最大时间值

    /**
     * Converted to pixels once, when the class loads; getCenX and setTipGravty use it as the width
     * of one tab indicator.
     */
    private static final int TAB_WIDTH = DisplayUtil.dip2px(40);//tab宽度；dp
    private static final int MARGIN_LEFT = DisplayUtil.dip2px(6);//tips距离左边距离；dp

    private static final int VIEW_PAGER_DEFAULT_PAGE_NUMBER = 5;
    /**
     * Duration in milliseconds shared by every page and tab reveal animation.
     */
    private static final int VIEW_PAGE_SCROLL_ANIMATION_TIME = 250;

    private ConcertContentPagerAdapter adapter;

    private ConcertPlayActivity activity;

    /**
     * fragmentList, titleList and tagList are cleared and refilled together in updateUI, so
     * titleList holds one title per page in the same order as fragmentList.
     */
    private ArrayList<Fragment> fragmentList;
    private List<String> titleList;
    private List<String> tagList;
    /**
     * True only after updateUI has built an interaction page (item type 1); while false the black
     * tab layout is never revealed and the below-Lollipop listener changes nothing.
     */
    private boolean hasInteraction;

    @BindView(R2.id.tv_interact_num)
    TextView tv_interact_num;


    /**
     * True at the start of a gesture or after the scroll position changes, so the first
     * onPageScrolled call of that stretch decides the scroll direction; cleared at the end of
     * every onPageScrolled call.
     */
    private boolean isFirstStartAnimator = true;


    /**
     * The position last reported by onPageScrolled; once the pager is idle it is taken as the page
     * now at rest.
     */
    private int lastPosition;

    /**
     * Absolute size of the last jump, set in onPageSelected: 1 for a neighbour, 2 or 3 when a tab
     * click skips pages.
     */
    private int pageDistance;

    /**
     * Set when a drag starts and cleared only after an idle state that follows a page change, so a
     * drag that ends on the same page leaves it true.
     */
    private boolean isDragging;

    /**
     * Direction chosen once per gesture in onPageScrolled and cleared after a page change settles.
     */
    private boolean isRightScroll;
    private boolean isLeftScroll;

    /**
     * The page where the last page change came to rest; the two-page jump code checks it to know
     * which pages to move.
     */
    private int currentPosition;
    /**
     * Offset from the previous onPageScrolled call, used to snap a returning 0 up to 1 once the
     * previous offset was past halfway.
     */
    private float lastPositionOffset;

    /**
     * Signed jump from onPageSelected, position minus tempPosition; for example, a move from page
     * 3 to page 1 gives -2 while pageDistance is 2.
     */
    private int scrollCha;
    /**
     * True when onPageScrolled reports the same position twice in a row; getCenX uses it to pick
     * which edge of a middle tab the reveal grows from.
     */
    private boolean isRight;
    /**
     * Marks the first selection after updateUI, so that selection is not treated as a user page
     * change; onPageScrolled also clears it when it sees page 0 at offset 0.
     */
    private boolean isFirstIn = true;
    /**
     * Set true by updateUI and cleared by the next non-initial selection; while true, the non-drag
     * branch of onPageScrolled moves no pages.
     */
    private boolean isTabChanged;
    /**
     * Set when the selected page equals the last scrolled position; at idle it pushes the
     * following page behind with translationZ -1.
     */
    private boolean isPageEqual;
    private boolean isPageChanged;
    /**
     * The previously selected position; onPageSelected measures each jump from it and updateUI
     * resets it to the start page.
     */
    private int tempPosition;
    /**
     * The list index of the interaction page inside fragmentList; it is valid only while
     * hasInteraction is true.
     */
    private int interactionPosition;

    /**
     * Made visible when a real page change starts and hidden when the reveal animation ends or
     * updateUI runs, so it stays up for the whole transition.
     */
    @BindView(R2.id.transparent_view)
    View transparent_view;

    /**
     * 页面切换监听器
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_concert_play_common;
    }

    /**
     * The host activity must be a ConcertPlayActivity, or the cast below throws. The four lists
     * must exist before bindData reaches updateUI.
     */
    @Override
    public void initWidget() {
        super.initWidget();

        activity = (ConcertPlayActivity) getActivity();

        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        mDataList = new ArrayList<>();
        tagList = new ArrayList<>();
        // An orientation that is neither landscape nor portrait leaves isLandScape at its previous
        // value.
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//判断屏幕的方向
            isLandScape = true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandScape = false;
        }
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                onEmptyClick();
            }
        });

        // isDark changes from false only when the request returns code 0 and a non-null result.
        RobotActionResult result = RobotSdk.getInstance().request(null, "migu://com.zendarel.lib_app:app/app/navigation?method=isDarkPackge");
        Boolean isDark = false;
        if (result != null && result.getCode() == 0) {
            if (result.getResult() != null) {
                isDark = (Boolean) result.getResult();
            }
        }
        // Only the dark case replaces the line image; otherwise line_down keeps the drawable from
        // the layout.
        if (isDark) {
            line_down.setImageDrawable(getDarkLine(isDark));
        }
        // The skin is applied to the whole root before the tab colors are set below, so these
        // explicit colors are not overwritten by it.
        SkinManager.getInstance().applySkin(getRootView(), true);
        // Posting defers the background crop until after tabLayoutWhite has been laid out.
        tabLayoutWhite.post(new Runnable() {
            @Override
            public void run() {

                Drawable drawable = SkinChangeUtil.getSkinDrawable(R.drawable.skin_bg_all_pages);
                tabLayoutWhite.setBackground(ImageUtils.getCropkinAllPage(tabLayoutWhite, drawable));
            }
        });

        // Each call passes the unselected text color first and the selected one second; the black
        // layout uses plain white for its selected text.
        tabLayoutBlack.setTabTextColors(SkinChangeUtil.getSkinColor(BaseApplication.getApplication(), "skin_MGSubTitleColor"), BaseApplication.getApplication().getResources().getColor(R.color.white));
        tabLayoutBlack.setSelectedTabIndicatorColor(SkinChangeUtil.getSkinColor(BaseApplication.getApplication(), "skin_color_app_theme"));
        tabLayoutWhite.setSelectedTabIndicatorColor(SkinChangeUtil.getSkinColor(BaseApplication.getApplication(), "skin_color_app_theme"));
        tabLayoutWhite.setTabTextColors(SkinChangeUtil.getSkinColor(BaseApplication.getApplication(), "skin_MGSubTitleColor"), SkinChangeUtil.getSkinColor(BaseApplication.getApplication(), "skin_MGTitleColor"));

        // The root has no height until layout, so it is read in a posted runnable and
        // PARENT_HEIGHT stays 0 until then.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                PARENT_HEIGHT = rootView.getHeight();
            }
        });
        setRedPacketPositon();
    }

    /**
     * Draws the projection-tab bitmap through a black SRC_IN color filter, so each non-transparent
     * pixel turns black while its alpha, and so the line's shape, is kept. initWidget calls this
     * only with true; false returns the plain resource drawable.
     */
    private Drawable getDarkLine(boolean isDark) {
        Drawable drawable = null;
        if (isDark) {
            Bitmap lineBitmap = BitmapFactory.decodeResource(BaseApplication.getApplication().getResources(), R.drawable.skin_projection_tab);

            // An empty bitmap with the source's size and config, which the tinted copy is drawn
            // into.
            Bitmap blackLineBitmap = Bitmap.createBitmap(lineBitmap.getWidth(), lineBitmap.getHeight(), lineBitmap.getConfig());

            Canvas canvas = new Canvas(blackLineBitmap);

            //设置画笔颜色
            Paint paint = new Paint();
            paint.setColorFilter(new PorterDuffColorFilter(BaseApplication.getApplication().getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(lineBitmap, 0, 0, paint);
            drawable = new BitmapDrawable(BaseApplication.getApplication().getResources(), blackLineBitmap);
        } else {
            drawable = ContextCompat.getDrawable(BaseApplication.getApplication(), R.drawable.skin_projection_tab);
        }
        return drawable;
    }

    /**
     * The animated listener is chosen on Lollipop and later because it calls createCircularReveal
     * and setTranslationZ. The listener is created once and reused, and removing it before adding
     * it keeps repeated updateUI calls from registering it twice.
     */
    private void initListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mOnPageChangeListener == null) {
                mOnPageChangeListener = createListenerL();
            }
        } else {
            if (mOnPageChangeListener == null) {
                mOnPageChangeListener = createListenerBellowL();
            }
        }
        viewPager.removeOnPageChangeListener(mOnPageChangeListener);
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * Builds the animated listener. During a move it uses translations to hold pages in place so
     * the pager's own slide is not seen, and at idle it reveals the resting page and the matching
     * tab layout with circular animations.
     */
    @NonNull
    private ViewPager.OnPageChangeListener createListenerL() {
        return new ViewPager.OnPageChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
                // The pager at page 0 with zero offset, as after a fresh adapter, counts as the
                // first arrival, so isFirstIn is cleared.
                if (position == 0 && positionOffset == 0 && positionOffsetPixels == 0) {
                    isFirstIn = false;
                }
                // A new left-hand position starts a new stretch of the gesture, so the direction
                // is decided again; a repeated position sets isRight, which getCenX reads later.
                if (lastPosition != position) {
                    lastPosition = position;
                    isFirstStartAnimator = true;
                    isRight = false;
                } else {
                    isRight = true;
                }

                // Some scrolls report offset 0 on arrival; when the previous offset was past 0.5
                // it is treated as 1. Example: 0.8 followed by 0 becomes 1, so the full-offset
                // translations below are used.
                if (positionOffset == 0 && lastPositionOffset > 0.5) {
                    positionOffset = 1;
                }
                // The direction is taken from the pixel offset at the start of a stretch: under
                // 500 px counts as a left swipe and 500 or more as a right one; an offset of
                // exactly 1 does not reset it.
                if (isFirstStartAnimator && positionOffset != 1.0) {

                    if (positionOffsetPixels < 500) {//往左滑
                        isLeftScroll = true;
                        isRightScroll = false;
                    } else {//往右划
                        isLeftScroll = false;
                        isRightScroll = true;
                    }
                }

                // While dragging, the current page and the next page are both moved right by width
                // times offset, which cancels the pager's scroll. Example: width 1080 and offset
                // 0.25 give a 270 px shift, so the current page stays in place and the next stays
                // off-screen right until the reveal.
                if (isDragging) {
                    if (isLeftScroll) {
                        /**往左滑动*/
                        if (!isRightScroll) {
                            /**正常情况*/
                            viewPager.getChildAt(position).setTranslationX((float) viewPager.getWidth() * positionOffset);
                            if (position < viewPager.getChildCount() - 1) {
                                viewPager.getChildAt(position + 1).setTranslationX((float) viewPager.getWidth() * positionOffset);
                            }
                        } else {
                            /**又从左被滑到右的时候，在滑动-1屏*/
                            viewPager.getChildAt(position).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth());
                            if (position < viewPager.getChildCount() - 1) {
                                viewPager.getChildAt(position + 1).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth());
                            }
                        }
                    } else {
                        // Subtracting one width sends the current page off-screen left and holds
                        // the next page at the left edge. Example: width 1080 and offset 0.4 give
                        // the next page -648, which cancels its natural x of 648.
                        if (isRightScroll) {
                            /**往右滑动*/
                            viewPager.getChildAt(position).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth());
                            if (position < viewPager.getChildCount() - 1) {
                                viewPager.getChildAt(position + 1).setTranslationX(-(float) viewPager.getWidth() * (1 - positionOffset));
                            }
                        } else {
                            viewPager.getChildAt(position).setTranslationX((float) viewPager.getWidth() * positionOffset);
                            if (position < viewPager.getChildCount() - 1) {
                                viewPager.getChildAt(position + 1).setTranslationX((float) viewPager.getWidth() * positionOffset);
                            }
                        }
                    }
                } else {
                    // Programmatic jumps, such as a tab click three pages away, hide pages 1 and 2
                    // so the slide only shows the two end pages; a z of 1 keeps page 0 drawn above
                    // page 3 on the forward jump.
                    if (pageDistance == 3 && !isTabChanged) {
                        /**3页控制-tab切换时不在此控制*/
                        viewPager.getChildAt(1).setVisibility(View.GONE);
                        viewPager.getChildAt(2).setVisibility(View.GONE);

                        if (scrollCha == 3) {//前后切换
                            viewPager.getChildAt(3).setTranslationX((float) viewPager.getWidth() * positionOffset + viewPager.getWidth() * 3);
                            viewPager.getChildAt(0).setTranslationX((float) viewPager.getWidth() * positionOffset + viewPager.getWidth());
                            viewPager.getChildAt(0).setTranslationZ(1);
                        } else {
                            viewPager.getChildAt(0).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth());
                            viewPager.getChildAt(3).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth() * 3);
                        }
                    } else if (pageDistance == 2 && !isTabChanged) {
                        /**2页控制*/
                        if (scrollCha == 2) {
                            /**前后切换*/
                            if (currentPosition == 1 && viewPager.getChildCount() > 3) {
                                /**1，3*/
                                viewPager.getChildAt(3).setTranslationX((float) viewPager.getWidth() * positionOffset + viewPager.getWidth() * 2);
                                viewPager.getChildAt(1).setTranslationX((float) viewPager.getWidth() * positionOffset + viewPager.getWidth());
                                viewPager.getChildAt(2).setVisibility(View.GONE);
                            } else {
                                /**0，2*/
                                viewPager.getChildAt(2).setTranslationX((float) viewPager.getWidth() * positionOffset + viewPager.getWidth() * 2);
                                viewPager.getChildAt(0).setTranslationX((float) viewPager.getWidth() * positionOffset + viewPager.getWidth());
                                viewPager.getChildAt(1).setVisibility(View.GONE);
                            }
                        } else {
                            if (currentPosition == 3 && viewPager.getChildCount() > 3) {
                                viewPager.getChildAt(position).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth());
                                viewPager.getChildAt(3).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth() * 2);
                                viewPager.getChildAt(2).setVisibility(View.GONE);
                            } else {
                                /**0,2*/
                                viewPager.getChildAt(position).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth());
                                viewPager.getChildAt(2).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth() * 2);
                                viewPager.getChildAt(1).setVisibility(View.GONE);
                            }
                        }
                    } else if (pageDistance == 1 && !isTabChanged) {
                        /**1页*/
                        if (scrollCha == 1) {
                            /**正常切换*/
                            viewPager.getChildAt(position).setTranslationX((float) viewPager.getWidth() * positionOffset);
                            if (position < viewPager.getChildCount() - 1) {
                                viewPager.getChildAt(position + 1).setTranslationX((float) viewPager.getWidth() * positionOffset);
                            }
                        } else {
                            /**返回切换*/
                            viewPager.getChildAt(position).setTranslationX((float) viewPager.getWidth() * positionOffset - viewPager.getWidth());
                            if (position < viewPager.getChildCount() - 1) {
                                viewPager.getChildAt(position + 1).setTranslationX(-(float) viewPager.getWidth() * (1 - positionOffset));
                            }
                        }
                    }
                }
                // The offset is saved for the snap check in the next call, and clearing
                // isFirstStartAnimator locks the direction chosen above.
                lastPositionOffset = positionOffset;
                isFirstStartAnimator = false;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPageSelected(final int position) {
                // Sends the new position and the page list through RobotSdk each time a page is
                // selected.
                RobotSdk.getInstance().post(null, "migu://com.zendarel.lib_app:app/app/fragment?method=refreshDataFromOutside&value=" + position, fragmentList);
                // Both are measured from the previous selection. Example: 3 to 1 gives
                // pageDistance 2 and scrollCha -2.
                pageDistance = Math.abs(position - tempPosition);
                scrollCha = position - tempPosition;
                // The first selection after updateUI only clears isFirstIn. Later selections mark
                // a page change and show transparent_view until the reveal finishes.
                if (isFirstIn) {
                    isFirstIn = false;
                } else {
                    isTabChanged = false;

                    isPageChanged = true;
                    transparent_view.setVisibility(View.VISIBLE);
                }
                // If the selected page equals the last scrolled position, the swipe went back
                // toward the lower index; the idle handler then sends the following page behind.
                if (lastPosition == position) {
                    isPageEqual = true;
                }
                // A programmatic move of one page to a higher index shifts the page at
                // lastPosition right by one width.
                if (!isDragging && pageDistance == 1) {
                    if (position > lastPosition) {
                        viewPager.getChildAt(lastPosition).setTranslationX((float) viewPager.getWidth());
                    }
                }
                // Stored so the next selection's distance and direction are measured from this
                // page.
                tempPosition = position;

                // Waits 150 ms before refreshing the red-packet entry, which checks
                // viewPager.getCurrentItem() against the interaction page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRedPacketEntry();
                    }
                }, 150);

            }

            // Brings the white tabs to front and reveals them from (cenX, the tab's bottom edge)
            // with a radius growing from 0 to cenY; when it ends the black tabs are hidden and
            // both lines are shown again.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            private void setTabWhiteAnimator(int cenX, int cenY) {
                fl_controller.bringChildToFront(tabLayoutWhite);
                tabLayoutWhite.setVisibility(View.VISIBLE);
                Animator circularReveal = ViewAnimationUtils.createCircularReveal(tabLayoutWhite, cenX, tabLayoutWhite.getHeight(), 0, cenY);
                circularReveal.setDuration(VIEW_PAGE_SCROLL_ANIMATION_TIME);
                circularReveal.setInterpolator(new AccelerateInterpolator());
                circularReveal.start();
                circularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        tabLayoutBlack.setVisibility(View.INVISIBLE);
                        tabLayoutWhite.setVisibility(View.VISIBLE);
                        line_down.setVisibility(View.VISIBLE);
                        line_up.setVisibility(View.VISIBLE);
                        super.onAnimationEnd(animation);
                    }
                });
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            private void setTabBlackAnimator(int cenX, int cenY) {
                fl_controller.bringChildToFront(tabLayoutBlack);
                tabLayoutBlack.setVisibility(View.VISIBLE);
                line_down.setVisibility(View.GONE);
                line_up.setVisibility(View.GONE);
                Animator circularReveal = ViewAnimationUtils.createCircularReveal(tabLayoutBlack, cenX, tabLayoutBlack.getHeight(), 0, cenY);
                circularReveal.setDuration(VIEW_PAGE_SCROLL_ANIMATION_TIME);
                circularReveal.setInterpolator(new AccelerateInterpolator());
                circularReveal.start();
                circularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        tabLayoutWhite.setVisibility(View.INVISIBLE);
                        tabLayoutBlack.setVisibility(View.VISIBLE);
                        super.onAnimationEnd(animation);
                    }
                });
            }

            /**
             * 滑动状态变为静止时，复位各页面位移并播放切换动画
             *
             * @param state
             */
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling is ignored, so isDragging stays as it was set until a page change is
                // handled.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isDragging = true;

                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Idle ends the gesture: the direction stretch and the snap offset start
                    // fresh, and both tab layouts are made visible before the z-order is set
                    // below.
                    isFirstStartAnimator = true;
                    lastPositionOffset = 0;
                    tabLayoutWhite.setVisibility(View.VISIBLE);
                    if (hasInteraction) {
                        tabLayoutBlack.setVisibility(View.VISIBLE);
                    }
                    // Resting on the interaction page puts the black tab layout in front; any
                    // other page puts the white one in front.
                    if (lastPosition == interactionPosition && hasInteraction) {
                        fl_controller.bringChildToFront(tabLayoutBlack);
                    } else {
                        fl_controller.bringChildToFront(tabLayoutWhite);
                    }

                    // Only runs after onPageSelected marked a real change. centerY is used as the
                    // final reveal radius, for example centerX 270 and pager height 1500 give
                    // 1770.
                    if (isPageChanged) {
                        int centerX = getCenX(lastPosition);
                        int centerY = centerX + viewPager.getHeight();
                        if (isDragging) {
                            /**在滑动过程中切换*/
                            if (isPageEqual) {
                                viewPager.getChildAt(lastPosition).setTranslationX(0);
                                if (lastPosition < viewPager.getChildCount() - 1) {
                                    viewPager.getChildAt(lastPosition + 1).setTranslationZ(-1);
                                }

                            } else {
                                viewPager.getChildAt(lastPosition).setTranslationX(0);
                            }
                            // Reveals the resting page in a circle that grows from its top edge at
                            // the tab's x position.
                            Animator circularReveal1 = ViewAnimationUtils.createCircularReveal(viewPager.getChildAt(lastPosition), centerX, 0, 0, centerY);
                            circularReveal1.setDuration(VIEW_PAGE_SCROLL_ANIMATION_TIME);
                            circularReveal1.setInterpolator(new AccelerateInterpolator());
                            circularReveal1.start();
                            // The tab choice depends on where the interaction page sits: resting
                            // on it reveals the black tabs, and resting on a neighbour reveals the
                            // white ones. With more than three pages, a one-step move back onto
                            // page 2 reveals neither.
                            if (interactionPosition == 1) {
                                if (lastPosition == 0 || lastPosition == 2) {
                                    if (!(viewPager.getChildCount() > 3 && lastPosition > 1 && scrollCha==-1)) {
                                        setTabWhiteAnimator(centerX, centerY);
                                    }
                                } else if (lastPosition == 1 && hasInteraction) {
                                    setTabBlackAnimator(centerX, centerY);
                                }

                            } else if (interactionPosition == 0) {
                                if (lastPosition == 0 && hasInteraction) {
                                    setTabBlackAnimator(centerX, centerY);
                                } else if (lastPosition == 1 && hasInteraction) {
                                    setTabWhiteAnimator(centerX, centerY);
                                }
                            }else if (interactionPosition == 2) {
                                if (lastPosition == 2 && hasInteraction) {
                                    setTabBlackAnimator(centerX, centerY);
                                } else if (lastPosition == 1 && hasInteraction) {
                                    setTabWhiteAnimator(centerX, centerY);
                                }
                            }
                            // When the reveal ends, every page returns to zero translation and z,
                            // pages 1 and 2 are shown again in case a jump hid them, and the
                            // blocking view is removed.
                            circularReveal1.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                                        viewPager.getChildAt(i).setTranslationX(0);
                                        viewPager.getChildAt(i).setTranslationZ(0);

                                        if (i == 1 || i == 2) {
                                            viewPager.getChildAt(i).setVisibility(View.VISIBLE);
                                        }
                                    }
                                    transparent_view.setVisibility(View.GONE);
                                    super.onAnimationEnd(animation);
                                }
                            });

                        } else {
                            /**非拖动切换*/
                            if (pageDistance == 1) {
                                /**1页*/
                                if (interactionPosition == 1) {
                                    if (lastPosition == 0 || lastPosition == 2) {
                                        if (!(viewPager.getChildCount() > 3 && lastPosition > 1 && scrollCha==-1)) {
                                            setTabWhiteAnimator(centerX, centerY);
                                        }
                                    } else if (lastPosition == 1 && hasInteraction) {
                                        setTabBlackAnimator(centerX, centerY);
                                    }
                                }else  if (interactionPosition == 0) {
                                    if (lastPosition == 0 && hasInteraction) {
                                        setTabBlackAnimator(centerX, centerY);
                                    } else if (lastPosition == 1 && hasInteraction) {
                                        setTabWhiteAnimator(centerX, centerY);
                                    }
                                }else  if (interactionPosition == 2) {
                                    if (lastPosition == 2 && hasInteraction) {
                                        setTabBlackAnimator(centerX, centerY);
                                    } else if (lastPosition == 1 && hasInteraction) {
                                        setTabWhiteAnimator(centerX, centerY);
                                    }
                                }
                                // A forward step only zeroes the resting page; a backward step
                                // also pushes the page after it behind, with z -1.
                                if (scrollCha == 1) {
                                    viewPager.getChildAt(lastPosition).setTranslationX(0);
                                } else {
                                    if (lastPosition < viewPager.getChildCount() - 1) {
                                        viewPager.getChildAt(lastPosition + 1).setTranslationZ(-1);
                                    }
                                    viewPager.getChildAt(lastPosition).setTranslationZ(0);
                                    viewPager.getChildAt(lastPosition).setTranslationX(0);
                                }
                            } else if (pageDistance == 2) {
                                /**2页*/
                                if (lastPosition == 0) {
                                    if (interactionPosition == 0 && hasInteraction) {
                                        setTabBlackAnimator(centerX, centerY);
                                    } else if (interactionPosition == 2) {
                                        setTabWhiteAnimator(centerX, centerY);
                                    }
                                    viewPager.getChildAt(2).setTranslationZ(-1);
                                    viewPager.getChildAt(lastPosition).setTranslationX(0);
                                } else if (lastPosition == 2) {
                                    if (interactionPosition ==  0) {
                                        setTabWhiteAnimator(centerX, centerY);
                                    } else if (interactionPosition == 2 && hasInteraction){
                                        setTabBlackAnimator(centerX, centerY);
                                    }
                                    viewPager.getChildAt(lastPosition).setTranslationX(0);
                                    viewPager.getChildAt(0).setTranslationX(viewPager.getWidth() * 2);
                                } else if (lastPosition == 3 && viewPager.getChildCount() > 3) {
                                    if (interactionPosition == 1) {
                                        setTabWhiteAnimator(centerX, centerY);
                                    }
                                    viewPager.getChildAt(lastPosition).setTranslationX(0);
                                    viewPager.getChildAt(1).setTranslationX(viewPager.getWidth() * 2);
                                } else if (lastPosition == 1 && viewPager.getChildCount() > 3) {
                                    if (interactionPosition == 1 && hasInteraction) {
                                        setTabBlackAnimator(centerX, centerY);
                                    }
                                    viewPager.getChildAt(3).setTranslationZ(-10);
                                    viewPager.getChildAt(lastPosition).setTranslationX(0);
                                }

                                // The resting page may be child 1 or 2, which onPageScrolled hid
                                // during the jump, so it is shown again before the reveal.
                                viewPager.getChildAt(lastPosition).setVisibility(View.VISIBLE);
                            } else if (pageDistance == 3) {
                                /**3页*/
                                if (lastPosition == 0) {
                                    viewPager.getChildAt(3).setTranslationZ(-1);
                                    viewPager.getChildAt(lastPosition).setTranslationX(0);
                                } else if (lastPosition == 3) {
                                    viewPager.getChildAt(0).setTranslationZ(0);
                                    viewPager.getChildAt(lastPosition).setTranslationX(0);
                                    viewPager.getChildAt(0).setTranslationX(viewPager.getWidth() * 3);
                                }
                            }
                            Animator circularReveal = ViewAnimationUtils.createCircularReveal(viewPager.getChildAt(lastPosition), centerX, 0, 0, centerY);
                            circularReveal.setDuration(VIEW_PAGE_SCROLL_ANIMATION_TIME);
                            circularReveal.setInterpolator(new AccelerateInterpolator());
                            circularReveal.start();
                            circularReveal.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                                        viewPager.getChildAt(i).setTranslationX(0);
                                        viewPager.getChildAt(i).setTranslationZ(0);

                                        if (i == 1 || i == 2) {
                                            viewPager.getChildAt(i).setVisibility(View.VISIBLE);
                                        }
                                    }

                                    transparent_view.setVisibility(View.GONE);
                                    super.onAnimationEnd(animation);
                                }
                            });
                        }
                        // Clears the gesture flags so the next drag or tab click starts clean, and
                        // records the resting page for the next jump in onPageScrolled.
                        isDragging = false;
                        isLeftScroll = false;
                        isRightScroll = false;
                        isPageEqual = false;
                        isPageChanged = false;
                        currentPosition = lastPosition;
                    }

                }

            }

        };
    }

    /**
     * Below Lollipop there is no animation: selecting the interaction page shows the black tabs
     * and hides the lines, and any other page does the reverse. Views are set to GONE here rather
     * than INVISIBLE.
     */
    @NonNull
    private ViewPager.OnPageChangeListener createListenerBellowL() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Without an interaction page, selections leave the tabs and lines as updateUI set
                // them.
                if (hasInteraction) {
                    if (position == interactionPosition) {
                        fl_controller.bringChildToFront(tabLayoutBlack);
                        tabLayoutBlack.setVisibility(View.VISIBLE);
                        tabLayoutWhite.setVisibility(View.GONE);

                        line_up.setVisibility(View.GONE);
                        line_down.setVisibility(View.GONE);
                    } else {

                        fl_controller.bringChildToFront(tabLayoutWhite);
                        tabLayoutWhite.setVisibility(View.VISIBLE);
                        tabLayoutBlack.setVisibility(View.GONE);

                        line_up.setVisibility(View.VISIBLE);
                        line_down.setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    /**
     * Gives the x where a reveal starts. The width is split into one slot per child, and the
     * result is the edge of the centred tab indicator that faces the screen centre. Example: 2
     * children, width 1080 and TAB_WIDTH 120 give 540 - 210 = 330 for page 0 and 750 for page 1.
     * Other child counts use the middle of the width.
     */
    private int getCenX(int lastPosition) {
        int cenX = 0;
        switch (viewPager.getChildCount()) {
            case 2:
                cenX = lastPosition == 0 ? (viewPager.getWidth() / 2) - ((viewPager.getWidth() / 2 - TAB_WIDTH) / 2) : (viewPager.getWidth() / 2) + ((viewPager.getWidth() / 2 - TAB_WIDTH) / 2);
                break;
            // Example: width 1080 with slot 360 and margin (360-120)/2 = 120 gives 240 for page 0
            // and 840 for page 2, while page 1 gives 600 when isRight and 480 otherwise.
            case 3:
                cenX = lastPosition == 0 ? (viewPager.getWidth() / 3) - ((viewPager.getWidth() / 3 - TAB_WIDTH) / 2) : lastPosition == 2 ? (viewPager.getWidth() * 2 / 3) + ((viewPager.getWidth() / 3 - TAB_WIDTH) / 2) : (isRight ? (viewPager.getWidth() * 2 / 3) - ((viewPager.getWidth() / 3 - TAB_WIDTH) / 2) : (viewPager.getWidth() / 3) + ((viewPager.getWidth() / 3 - TAB_WIDTH) / 2));
                break;
            case 4:
                if (lastPosition == 0) {
                    cenX = (viewPager.getWidth() / 4) - ((viewPager.getWidth() / 4 - TAB_WIDTH) / 2);
                } else if (lastPosition == 3) {
                    cenX = (viewPager.getWidth() * 3 / 4) + ((viewPager.getWidth() / 4 - TAB_WIDTH) / 2);
                } else if (lastPosition == 1) {
                    cenX = isRight ? (viewPager.getWidth() / 2) - ((viewPager.getWidth() / 4 - TAB_WIDTH) / 2) : (viewPager.getWidth() / 4) + ((viewPager.getWidth() / 4 - TAB_WIDTH) / 2);
                } else if (lastPosition == 2) {
                    cenX = isRight ? (viewPager.getWidth() * 3 / 4) - ((viewPager.getWidth() / 4 - TAB_WIDTH) / 2) : (viewPager.getWidth() / 2) + ((viewPager.getWidth() / 4 - TAB_WIDTH) / 2);
                }
                break;
            default:
                cenX = (viewPager.getWidth() / 2);
                break;
        }
        return cenX;
    }


    /**
     * Rebuilds every page from the list: it keeps the interaction group from any old
     * InteractionFragment, creates one fragment per supported item, publishes the interaction and
     * live-angle flags, installs a new adapter, opens the tab matching openTab, and sets up the
     * tabs and listener.
     */
    private void updateUI(List<ConcertContentBean.DataBean.ShowItemListBean> list, int openTab) {
        InteractionFragment interactionFragment = null;
        UIGroup group = null;
        if (fragmentList != null) {
            // Only the first InteractionFragment found counts; its group is passed to the new
            // interaction page, and group stays null when there was none.
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof InteractionFragment) {
                    interactionFragment = (InteractionFragment) fragment;
                    group = interactionFragment.getGroup();
                    break;
                }
            }
            fragmentList.clear();
        } else {
            fragmentList = new ArrayList<>();
        }
        if (titleList == null) {
            titleList = new ArrayList<>();
        } else {
            titleList.clear();
        }
        if (tagList == null) {
            tagList = new ArrayList<>();
        } else {
            tagList.clear();
        }
        // The flags return to their initial state, and isTabChanged keeps the non-drag translation
        // code idle until a user selection clears it.
        hasInteraction = false;
        isFirstIn = true;
        isFirstStartAnimator = true;
        isTabChanged = true;
        boolean hasLiveViewAngle = false;
        // position is the page to open, index counts added pages from -1, and interactMsg records
        // whether a type 1 item made a page.
        int position = 0;
        int index = -1;
        boolean interactMsg = false;
        if (list != null && !list.isEmpty()) {
            int itemIndex = 0;
            for (ConcertContentBean.DataBean.ShowItemListBean listBean : list) {
                try {
                    Fragment fragment = null;
                    // A non-empty web URL takes priority over the item type. The web page class is
                    // loaded by name, and if that fails the exception is caught before anything is
                    // added, so the item gets no page and no title.
                    if (!TextUtils.isEmpty(listBean.getWeburl())) {
                        Class<?> fragmentClass = Class.forName("pelmezo.mobilemusic.ui.h5.H5WebInFragment");
                        fragment = (Fragment) fragmentClass.newInstance();
                        tagList.add(fragment.getTag());
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(BizzSettingParameter.BUNDLE_HIDETITLE, true);
                        bundle.putBoolean(BizzSettingParameter.BUNDLE_STATUS_TITLE_TRANSLUCENT, false);
                        bundle.putString(BizzSettingParameter.BUNDLE_URL, listBean.getWeburl());
                        fragment.setArguments(bundle);
                        fragmentList.add(fragment);
                    } else {
                        switch (listBean.getType()) {
                            case 0:
                                fragment = new ConcertDetailFragment();
                                tagList.add(fragment.getTag());
                                fragmentList.add(fragment);
                                break;
                            case 1:
                                InteractionFragment newInteractionFragment = new InteractionFragment();
                                newInteractionFragment.setGroup(group);
                                interactMsg = true;
                                fragment = newInteractionFragment;
                                tagList.add(fragment.getTag());
                                fragmentList.add(fragment);

                                // index is bumped here and again below for every item, so the
                                // interaction page gets its own list index. Example: types [0, 1,
                                // 6] give interactionPosition 1. position, index and titleList all
                                // advance for every item that adds a page.
                                index++;
                                interactionPosition = index;
                                break;
                            case 5:
                                fragment = new LiveViewAngleFragment();
                                tagList.add(fragment.getTag());
                                fragmentList.add(fragment);
                                hasLiveViewAngle = true;
                                break;
                           case 6:
                                fragment = new HDPicturesFragment();
                                tagList.add(fragment.getTag());
                                fragmentList.add(fragment);
                                break;

                            default:
                                // an item type without a page gets no tab either
                                continue;
                        }
                    }
                    // openTab is compared with item types, and a later match replaces an earlier
                    // one. Example: types [0, 1, 6] with openTab 1 open page 1; with no match,
                    // page 0 opens.
                    if (listBean.getType() == openTab) {
                        position = itemIndex;
                    }
                    itemIndex++;
                    index++;
                    titleList.add(listBean.getTitle());
                } catch (Exception e) {
                    Util.printException(e);
                }
            }
        }

        // Broadcasts the interaction flag on two bus codes and the live-angle flag on a third,
        // once for each rebuild, even when the list is empty.
        RxBus.getInstance().post(1342177306L, interactMsg);
        RxBus.getInstance().post(1610612770L, interactMsg);
        RxBus.getInstance().post(1342177301L, hasLiveViewAngle);

        // A new adapter is made over the rebuilt lists each time, and destroyView clears whichever
        // adapter is current.
        adapter = new ConcertContentPagerAdapter(activity.getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setOffscreenPageLimit(VIEW_PAGER_DEFAULT_PAGE_NUMBER);
        viewPager.setAdapter(adapter);

        // tempPosition is synced to the opened page, so the first jump is measured from it.
        viewPager.setCurrentItem(position);
        tempPosition = position;

        // When the opened page is not the first, the next selection is treated as a real page
        // change instead of the initial one.
        if (position != 0) {
            isFirstIn = false;
        }
        // The black tabs start in front only when the opened tab is type 1 and an interaction page
        // exists; otherwise the white tabs and lines are shown.
        if (openTab == 1 && interactMsg) {
            fl_controller.bringChildToFront(tabLayoutBlack);

            tabLayoutBlack.setVisibility(View.VISIBLE);
            line_down.setVisibility(View.GONE);
            line_up.setVisibility(View.GONE);
        } else {
            fl_controller.bringChildToFront(tabLayoutWhite);
            tabLayoutWhite.setVisibility(View.VISIBLE);
            line_down.setVisibility(View.VISIBLE);
            line_up.setVisibility(View.VISIBLE);
        }
        hasInteraction = interactMsg;
        // With fewer than two pages the tab area and lines are hidden and the listener is
        // detached; otherwise the area is shown, the tabs are bound and the listener is attached
        // again.
        if (fragmentList.size() < 2) {
            fl_controller.setVisibility(View.GONE);
            line_up.setVisibility(View.GONE);
            line_down.setVisibility(View.GONE);
            if (mOnPageChangeListener != null)//移除滑动监听
            {
                viewPager.removeOnPageChangeListener(mOnPageChangeListener);
            }
        } else {
            fl_controller.setVisibility(View.VISIBLE);
            tabLayoutWhite.setVisibility(View.VISIBLE);
            if(hasInteraction){
                tabLayoutBlack.setVisibility(View.VISIBLE);
            }
            // The tab layouts are bound to the pager only while the white layout has no tabs;
            // later rebuilds keep that binding.
            if (tabLayoutWhite.getTabCount() == 0) {
                tabLayoutWhite.setupWithViewPager(viewPager, true);
                tabLayoutBlack.setupWithViewPager(viewPager, true);
            }

            initListener();
        }

        // Hides the blocking view in case a rebuild cut off a transition before its reveal ended.
        transparent_view.setVisibility(View.GONE);

        setRedPacketEntry();

    }

    /**
     * 设置tips位置
     */
    private void setTipGravty() {
        int size = fragmentList.size();
        if (size > 0) {
            int screenWidth = DisplayUtil.getScreenWidth(getActivity().getResources());//获取屏幕宽度
            int width = screenWidth / size * (interactionPosition + 1) - ((screenWidth / size - TAB_WIDTH) / size);

            int mLeft = MARGIN_LEFT + width;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv_interact_num.getLayoutParams();
            layoutParams.setMargins(mLeft, MARGIN_LEFT, 0, 0);
            tv_interact_num.setLayoutParams(layoutParams);
        } else {
            tv_interact_num.setVisibility(View.GONE);

        }
    }

    /**
     * A null bean or data part is ignored, and in landscape the update is skipped entirely, so the
     * current pages stay; getHotOn gives the tab type to open.
     */
    @Override
    public void bindData(ConcertContentBean concertContentBean) {
        if ((concertContentBean != null) && (concertContentBean.getData() != null)) {
            if (!isLandScape) {
                if (mDataList != null) {
                    // The old list is emptied before the reference changes, so a caller still
                    // holding it from getListData sees it empty.
                    mDataList.clear();
                }
                mDataList = concertContentBean.getData().getShowItemList();
                updateUI(mDataList, concertContentBean.getData().getHotOn());
            }
        }
    }

    /**
     * With no red packet the entry is hidden. While counting down, or for type 2 after a data
     * version change, it is shown on every page. Otherwise it is shown only while the interaction
     * page is current.
     */
    private void setRedPacketEntry() {
        if (RedPacketController.getInstance().isHasRedPacket()) {
            if (!RedPacketController.getInstance().ismISCountdowning()//不在倒计时
                    && (RedPacketController.getInstance().getRedPacketInfo().getData().getType() != 2 || !RedPacketController.getInstance().ismDataVersionChange())
                    ) {
                if (hasInteraction && viewPager.getCurrentItem() == interactionPosition) {
                    mRedPacketEntry.setVisibility(View.VISIBLE);
                } else {
                    mRedPacketEntry.setVisibility(View.GONE);
                }
            } else {
                mRedPacketEntry.setVisibility(View.VISIBLE);
            }
        } else {
            mRedPacketEntry.setVisibility(View.GONE);
        }
    }

    /**
     * The bottom margin steps with screen height in pixels. Example: 2340 gives 60 dp, 2200 gives
     * 55 dp and 2100 gives 50 dp.
     */
    private void setRedPacketPositon() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                mRedPacketEntry.getLayoutParams();
        if (DisplayUtil.getScreenHeight(getActivity().getResources())>2200) {
            layoutParams.bottomMargin = Utils.dp2px(getActivity(), 60f);
        } else if (DisplayUtil.getScreenHeight(getActivity().getResources())>2100&&DisplayUtil.getScreenHeight(getActivity().getResources())<=2200) {
            layoutParams.bottomMargin = Utils.dp2px(getActivity(), 55f);
        } else if (DisplayUtil.getScreenHeight(getActivity().getResources())>2000&&DisplayUtil.getScreenHeight(getActivity().getResources())<=2100) {
            layoutParams.bottomMargin = Utils.dp2px(getActivity(), 50f);
        }else {
            // Heights of 2000 px or less fall through to 45 dp.
            layoutParams.bottomMargin = Utils.dp2px(getActivity(), 45f);
        }
        mRedPacketEntry.setLayoutParams(layoutParams);
    }

    @Override
    public void showEmptyLayout(int error) {
        if (mEmptyView != null) {
            mEmptyView.setHasImg(false);
            mEmptyView.setErrorType(error);
        }
    }

    /**
     * An empty message changes nothing. Otherwise the view shows the message and is made
     * unclickable, so a tap does not reload.
     */
    @Override
    public void showEmptyLayoutLoseControl(String msg) {
        if (mEmptyView != null) {
            if (!TextUtils.isEmpty(msg)) {
                mEmptyView.setHasImg(false);
                mEmptyView.setErrorType(EmptyLayout.MESSAGE, msg);
                mEmptyView.setClickable(false);
            }
        }
    }

    @Override
    public void destroyView() {
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    public void updateInteractNum(String userNum) {
        if (userNum != null) {
            tv_interact_num.setText(userNum);
        }
    }

    @Override
    public void setHasStop(boolean hasStop) {
        this.hasStop = hasStop;
    }

    @Override
    public List<ConcertContentBean.DataBean.ShowItemListBean> getListData(){
        return mDataList;
    }

    @Override
    public void setPresenter(ConcertContentConstruct.Presenter presenter) {
        if (presenter != null) {
            mPresenter = Preconditions.checkNotNull(presenter);
        }
    }

    /**
     * Forwards the stop flag from the bus to setHasStop.
     */
    @Subscribe(code = 5023L, thread = EventThread.MAIN_THREAD)
    public void onFragmentStateChange(boolean hasStop) {
        setHasStop(hasStop);
    }

    @Subscribe(code = 1342177293L, thread = EventThread.MAIN_THREAD)
    public void onTabStatusChange(String status) {
        if (activity != null) {
            int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//判断屏幕的方向
                isLandScape = true;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                isLandScape = false;
            }
            mPresenter.loadData();
        }
    }

    @Subscribe(code = 1342177307L, thread = EventThread.MAIN_THREAD)
    public void onLandScapeChange(String url) {
        if (isLandScape) {
            RxBus.getInstance().post(1342177308L, "");
            isLandScape = false;
        }
    }

    /**
     * Does nothing until a presenter has been set.
     */
    public void onEmptyClick() {
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    /**
     * 闪屏动画RxBus
     */
    @Subscribe(code = 5001L, thread = EventThread.MAIN_THREAD)
    public void splashScreen(String jsonFileName) {
        // The animation is shown only when a file name arrives, the screen is portrait, the app is
        // not in the background and the delegate is not stopped.
        LogUtils.e("splash_screen", "recieve_msg");
        int orientation = getActivity().getResources().getConfiguration().orientation;
        //接收到事件，并且是竖屏状态下，后台状态不显示
        if (jsonFileName != null && orientation == Configuration.ORIENTATION_PORTRAIT && !Util.isBackground(BaseApplication.getApplication()) && !hasStop) {
            int countTime = SplashScreenDownloadUtil.countDownTime;
            int splashTime = countTime * 1000;//时间转换为毫秒
            LogUtils.e("splash_screen", "竖屏收到闪屏动画消息，时长：" + splashTime);
            // The countdown is in seconds and capped at MAX_SPLASH_TIME. Example: 3 gives 3000 ms,
            // and 8 gives 8000, which becomes 5000.
            splashTime = (splashTime <= MAX_SPLASH_TIME) ? splashTime : MAX_SPLASH_TIME;
            createSplashView(splashTime, jsonFileName);
        }
    }

    @Subscribe(code = 1342177316L, thread = EventThread.MAIN_THREAD)
    public void countDownFinish(String msg) {
        if (UserServiceManager.isLoginSuccess()) {
            if (RedPacketController.getInstance().getRedPacketInfo().getData().getType() == 1//定时福袋，自动游戏
                    && !RedPacketController.getInstance().isIsRecording()) {
                LogUtils.e("countDownFinish", "福袋----定时福袋，自动启动游戏");
                RedPacketsUtils.showCountdownAnim(getActivity());
                setRedPacketEntry();
            } else if (RedPacketController.getInstance().getRedPacketInfo().getData().getType() == 2) {//明星派福袋，不做处理
                LogUtils.e("countDownFinish", "福袋----明星派福袋，不做处理");
            }
        }
    }

    @Subscribe(code = 1342177315L, thread = EventThread.MAIN_THREAD)
    public void redPacketFresh(String msg){
        LogUtils.e("countDownFinish", "福袋---刷新游戏");
        setRedPacketEntry();
    }

    @Subscribe(code = 1342177317L, thread = EventThread.MAIN_THREAD)
    public void redPacket30sencond(Long reaminingSeconds){
        LogUtils.e("countDownFinish", "福袋---倒计时30秒竖屏");
        setRedPacketEntry();
    }




    /**
     * 创建闪屏动画view
     *
     * @param countTime  展示动画时长
     * @param jsonPath json动画文件路径
     */
    private void createSplashView(int countTime, String jsonPath) {

        // Reuses a fragment already registered under the tag, or makes a new one, and gives it
        // fresh arguments each time; the controller is created once and then reused.
        Fragment fragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("SplashScreenAnimationFragment");
        if (fragmentByTag == null) {
            fragmentByTag = new SplashScreenAnimationFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("splash_time", countTime);
        bundle.putString("splash_json_path", jsonPath);
        fragmentByTag.setArguments(bundle);
        if (controller == null) {
            controller = new SplashScreenController();
        }
        //调用显示动画的方法
        controller.showDialogFragment(activity.getSupportFragmentManager(), fragmentByTag, "SplashScreenAnimationFragment",
                1, 0, 0);
    }
    /**
     * Returns 0 until some delegate's root has been laid out, and afterwards the height from the
     * most recent layout.
     */
    public static int getParentHeight(){
        return PARENT_HEIGHT;
    }
}
