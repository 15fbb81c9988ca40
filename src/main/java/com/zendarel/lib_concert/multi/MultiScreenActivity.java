/*
 * Keeps the tiles in mTiles, whose order is the screen order: index 0 is the main tile, and
 * arrange rebuilds the whole layout from that list after every change. Bus events from the tiles
 * are matched to a tile by its tag and change the list or which tile has sound. select marks the
 * sound tile, and freshViewState pushes position, sound, count and orientation to every tile.
 * onCreate registers the bus listener; onDestroy removes it, disposes the angle request and
 * destroys the tiles.
 */
package com.zendarel.lib_concert.multi;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.data.MultiScreenVideoPlayBean;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The multi-screen page, opened from the player with the concert "id" and the stream it was
 * playing ("multiScreenVideoPlayBean"). That stream is the first tile and plays with sound; the
 * concert's free camera angles join it as further tiles, muted. A tap selects the tile that plays
 * with sound (5031), its switch button makes it the main tile (5032), its close button removes it
 * (5035) and the full-screen button turns the page to landscape (5036), where the main tile is large
 * and the others stand in a column beside it.
 */
public class MultiScreenActivity extends Activity {
    /** Angles that need a membership or a payment stay behind their walls in the player. */
    private static final int FREE = 0;
    /**
     * Play type given to tiles built from angles; the first tile keeps the play type its bean came
     * with.
     */
    private static final int ANGLE_PLAY_TYPE = 5;

    /**
     * Never empty once onCreate has added the first tile, because onClose finishes the page
     * instead of leaving it empty; arrange relies on this when it reads index 0 in landscape.
     */
    private final List<MultiPlayerView> mTiles = new ArrayList<>();
    private LinearLayout mTilesView;
    /**
     * The pending angle-list request, disposed in onDestroy so its answer cannot add tiles to a
     * destroyed page.
     */
    private Disposable mAngles;

    private final Object mRxBusEventListener = new Object() {
        @Subscribe(code = 5031L, thread = EventThread.MAIN_THREAD)
        public void onSelect(String tag) {
            // A tag that matches no tile gives null, which select ignores.
            select(find(tag));
        }

        @Subscribe(code = 5032L, thread = EventThread.MAIN_THREAD)
        public void onSwitch(String tag) {
            MultiPlayerView tile = find(tag);
            if (tile != null) {
                // Moving the tile to index 0 makes it the main tile: it gets the sound and, after
                // arrange, the large place in landscape or the top place in portrait.
                mTiles.remove(tile);
                mTiles.add(0, tile);
                select(tile);
                arrange();
            }
        }

        @Subscribe(code = 5035L, thread = EventThread.MAIN_THREAD)
        public void onClose(String tag) {
            MultiPlayerView tile = find(tag);
            if (tile == null) {
                return;
            }
            mTiles.remove(tile);
            // The tile is destroyed before the empty check, so closing the last tile both destroys
            // it and finishes the page.
            tile.onDestroyView();
            if (mTiles.isEmpty()) {
                finish();
                return;
            }
            // If the closed tile had the sound, the new first tile gets it; closing a muted tile
            // leaves the sound where it was.
            if (tile.getSelectPlay()) {
                select(mTiles.get(0));
            }
            arrange();
        }

        @Subscribe(code = 5036L, thread = EventThread.MAIN_THREAD)
        public void onFullScreen(String tag) {
            // Only the orientation is requested here; the landscape layout comes from
            // onConfigurationChanged calling arrange.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_screen);
        mTilesView = findViewById(R.id.multi_tiles);
        MultiScreenVideoPlayBean bean = getIntent().getParcelableExtra("multiScreenVideoPlayBean");
        // Without the stream bean there is nothing to show, so the page closes before registering
        // on the bus or loading angles.
        if (bean == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.multi_title)).setText(bean.getTitle());
        RxBus.getInstance().init(mRxBusEventListener);
        // The first tile gets the sound; angles loaded later are added muted.
        select(addTile(bean));
        arrange();
        loadAngles(getIntent().getStringExtra("id"), bean.getRequestUrl());
    }

    /** Adds each free angle of the concert that is not the stream already shown. */
    private void loadAngles(String concertId, final String shownRequestUrl) {
        // A failed request is only logged, and the page keeps just its first tile.
        mAngles = ConcertHttp.getAngleList(concertId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(angles -> {
                    for (UILiveShowAngleData angle : angles) {
                        // Both the user-level and the pay fields must equal FREE, so an angle with
                        // needPay 1 is left out. An angle whose request URL equals the stream
                        // already on screen is skipped so it is not shown twice.
                        if (angle.getRequieUserLevel() == FREE && angle.getNeedPay() == FREE
                                && !TextUtils.equals(angle.getRequestUrl(), shownRequestUrl)) {
                            MultiPlayerView tile = addTile(toBean(angle));
                            tile.setSelectPlay(false);
                        }
                    }
                    // One arrange after the whole batch rather than one per tile; if no angle
                    // passes the filter, the layout is rebuilt unchanged.
                    arrange();
                }, e -> LogUtils.e("MultiScreenActivity", "angles: " + e.getMessage()));
    }

    /**
     * resourceId and liveId both take the angle's live id, and the seek is never set on this bean.
     */
    private static MultiScreenVideoPlayBean toBean(UILiveShowAngleData angle) {
        MultiScreenVideoPlayBean bean = new MultiScreenVideoPlayBean();
        bean.setTitle(angle.getTitle());
        bean.setRequestUrl(angle.getRequestUrl());
        bean.setResourceType(angle.getResourceType());
        bean.setResourceId(angle.getLiveId());
        bean.setConcertId(angle.getConcertId());
        bean.setLiveId(angle.getLiveId());
        bean.setPlayType(ANGLE_PLAY_TYPE);
        return bean;
    }

    private MultiPlayerView addTile(MultiScreenVideoPlayBean bean) {
        // The tile is created and starts playing here, but only the next arrange puts it on
        // screen.
        MultiPlayerView tile = new MultiPlayerView(this);
        Bundle data = new Bundle();
        data.putParcelable("data", bean);
        tile.onCreate(data);
        mTiles.add(tile);
        tile.playVideo(bean.getSeek());
        return tile;
    }

    private MultiPlayerView find(String tag) {
        for (MultiPlayerView tile : mTiles) {
            // Tags are compared as text: String.valueOf turns a null tag into "null", so a tile
            // without a tag matches only the string "null".
            if (TextUtils.equals(String.valueOf(tile.getTag()), tag)) {
                return tile;
            }
        }
        return null;
    }

    /** The chosen tile plays with sound, the others muted; the others let go of audio focus first. */
    private void select(MultiPlayerView selected) {
        // A null selection leaves every tile as it was.
        if (selected == null) {
            return;
        }
        for (MultiPlayerView tile : mTiles) {
            if (tile != selected) {
                tile.setSelectPlay(false);
            }
        }
        selected.setSelectPlay(true);
        // Refreshes the tile states but not the layout; callers that also reorder the list call
        // arrange afterward.
        freshViewState();
    }

    private void freshViewState() {
        int orientation = getResources().getConfiguration().orientation;
        for (int i = 0; i < mTiles.size(); i++) {
            MultiPlayerView tile = mTiles.get(i);
            // Only the first tile is told it is main, and it is told it has sound only if it is
            // also selected. With three tiles and the second one selected, the first gets (true,
            // false, 3) and the second (false, false, 3), each with the orientation.
            tile.freshViewState(i == 0, i == 0 && tile.getSelectPlay(), mTiles.size(), orientation);
        }
    }

    /**
     * Portrait: the tiles one under another at 16:9. Landscape: the main tile large on the left,
     * the others in a column on the right.
     */
    private void arrange() {
        // Detaches each tile from whatever holds it, including a landscape column that is not a
        // direct child of mTilesView; adding a view that still has a parent throws.
        for (MultiPlayerView tile : mTiles) {
            if (tile.getParent() != null) {
                ((ViewGroup) tile.getParent()).removeView(tile);
            }
        }
        // Any column from an earlier landscape layout is dropped here, and a new one is built
        // below.
        mTilesView.removeAllViews();
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        findViewById(R.id.multi_title).setVisibility(landscape ? android.view.View.GONE : android.view.View.VISIBLE);
        mTilesView.setOrientation(landscape ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (landscape) {
            // -1 is MATCH_PARENT; weights 2 and 1 give the main tile two thirds of the width and
            // the column one third.
            mTilesView.addView(mTiles.get(0), new LinearLayout.LayoutParams(0, -1, 2));
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            for (int i = 1; i < mTiles.size(); i++) {
                // Each tile in the column gets an equal share of its height; with only the main
                // tile, the column stays empty.
                column.addView(mTiles.get(i), new LinearLayout.LayoutParams(-1, 0, 1));
            }
            mTilesView.addView(column, new LinearLayout.LayoutParams(0, -1, 1));
        } else {
            // A 16:9 height taken from the screen width, with integer division: a 1080-pixel-wide
            // screen gives 1080 * 9 / 16 = 607.
            int height = getResources().getDisplayMetrics().widthPixels * 9 / 16;
            for (MultiPlayerView tile : mTiles) {
                mTilesView.addView(tile, new LinearLayout.LayoutParams(-1, height));
            }
        }
        // The tiles get the new orientation only after they are placed.
        freshViewState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout for the new orientation whenever the change is delivered here.
        arrange();
    }

    @Override
    public void onBackPressed() {
        // Back first returns a landscape page to portrait; only a press in portrait leaves the
        // page.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts 5037 with false when the page resumes; onPause posts the same code with true.
        RxBus.getInstance().post(5037L, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RxBus.getInstance().post(5037L, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAngles is still null if onCreate finished early because the bean was missing.
        if (mAngles != null) {
            mAngles.dispose();
        }
        RxBus.getInstance().destroy(mRxBusEventListener);
        for (MultiPlayerView tile : mTiles) {
            tile.onDestroyView();
        }
        mTiles.clear();
    }
}
