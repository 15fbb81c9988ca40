package com.zendarel.lib_concert.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zendarel.lib_concert.R;

/**
 * The lucky-bag entry button over the landscape player.
 */
public class RedPacketEntranceView extends ImageView {
    public RedPacketEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.concert_red_packet_entrance);
    }
}
