/*
 * Wraps one found DLNA device, so the cast panel can show its name and give the device back to
 * Projection.connectDevice.
 */
package com.zendarel.lib_concert.concert.videoprojection;

import pelmezo.mobilemusic.dlna.DlnaDevice;

/**
 * A TV found for casting: its name, shown on the cast panel, and the device itself.
 */
public class TVDeviceInfo {
    private final DlnaDevice mDevice;

    public TVDeviceInfo(DlnaDevice device) {
        mDevice = device;
    }

    /**
     * Asks the device each time, not a stored copy.
     */
    public String getName() {
        return mDevice.getName();
    }

    public DlnaDevice getDevice() {
        return mDevice;
    }
}
