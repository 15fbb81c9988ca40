package com.zendarel.lib_concert.danmu;

/**
 * A danmu or gift the user has just sent, as it goes over the bus (5016) to be shown at once. Its
 * fields come with the gift sending that builds it.
 */
public class DanmuSend {
}
