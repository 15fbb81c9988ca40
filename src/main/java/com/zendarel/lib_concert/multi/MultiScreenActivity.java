package com.zendarel.lib_concert.multi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.data.MultiScreenVideoPlayBean;

/**
 * The multi-screen page, opened from the player with the concert "id" and the stream it was
 * playing ("multiScreenVideoPlayBean"). It shows that stream's title; the player tiles come with
 * the multi-screen area.
 */
public class MultiScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concert_panel_title);
        MultiScreenVideoPlayBean bean = getIntent().getParcelableExtra("multiScreenVideoPlayBean");
        ((TextView) findViewById(R.id.concert_panel_title)).setText(bean == null ? null : bean.getTitle());
    }
}
