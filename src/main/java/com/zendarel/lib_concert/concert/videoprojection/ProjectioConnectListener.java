/*
 * Reports whether connecting to the chosen TV succeeded.
 */
package com.zendarel.lib_concert.concert.videoprojection;

/**
 * Whether the TV was connected.
 */
public interface ProjectioConnectListener {
    void onConnectResult(boolean result);
}
