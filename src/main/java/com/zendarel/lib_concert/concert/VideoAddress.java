/*
 * Two static tables keyed by rate level map each level to its label and to its report number. Both
 * getters are static, so an injected instance holds no state.
 */
package com.zendarel.lib_concert.concert;

import android.util.SparseArray;
import android.util.SparseIntArray;

import javax.inject.Inject;

/**
 * The rate levels of a concert stream: the label shown for each and the quality number the play
 * reports carry. 2 is the default rate; 4 (1080P) and 8 (50 frames, 5G) are for members.
 */
public class VideoAddress {
    private static final SparseArray<String> RATE_VALUES = new SparseArray<>();
    private static final SparseIntArray AMBER_RATES = new SparseIntArray();

    static {
        RATE_VALUES.put(1, "流畅");
        RATE_VALUES.put(2, "标清");
        RATE_VALUES.put(3, "高清");
        RATE_VALUES.put(4, "1080P");
        RATE_VALUES.put(8, "5G 50帧");
        // Levels 1 to 4 report as themselves, but level 8 reports as 5; levels 5 to 7 are in
        // neither table.
        AMBER_RATES.put(1, 1);
        AMBER_RATES.put(2, 2);
        AMBER_RATES.put(3, 3);
        AMBER_RATES.put(4, 4);
        AMBER_RATES.put(8, 5);
    }

    @Inject
    public VideoAddress() {
    }

    /** The label of a rate level, or "" for a level the module doesn't know. */
    public static String getRateValue(int rateLevel) {
        // An unknown level, such as 5, gives the empty string rather than null.
        return RATE_VALUES.get(rateLevel, "");
    }

    /** The quality number of a rate level in the play reports, 0 when unknown. */
    public static int getAmberRateInt(int rateLevel) {
        // For example, level 8 gives 5 and level 6 gives 0.
        return AMBER_RATES.get(rateLevel, 0);
    }
}
