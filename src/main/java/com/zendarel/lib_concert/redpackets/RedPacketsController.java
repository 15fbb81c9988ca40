package com.zendarel.lib_concert.redpackets;

/**
 * The player's field of this name is never set or read; the red-packet state lives in
 * {@link RedPacketController}.
 */
public class RedPacketsController {
}
