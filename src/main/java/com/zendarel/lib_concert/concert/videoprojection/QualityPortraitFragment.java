/*
 * Narrows the quality list's click listener to a nested type of its own, so the cast panel can
 * pass a listener declared here. All behaviour comes from QualitySelFragment.
 */
package com.zendarel.lib_concert.concert.videoprojection;

import com.zendarel.lib_concert.baseplayer.QualitySelFragment;

/**
 * The cast panel's quality list in portrait: the player's quality list, with a listener type of
 * its own.
 */
public class QualityPortraitFragment extends QualitySelFragment {
    public interface QualitySelResListener extends QualitySelFragment.QualitySelResListener {
    }

    /**
     * Accepts only the nested listener type and hands it to the parent unchanged.
     */
    public void setOnClickListener(QualitySelResListener listener) {
        super.setOnClickListener(listener);
    }
}
