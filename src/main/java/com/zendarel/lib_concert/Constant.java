package com.zendarel.lib_concert;

/** Per-screen request tags: the concert screen names them and cancels their requests when it ends. */
public class Constant {
    public static String CONCERT_HOST_C;
    public static String CONCERT_HOST_B;
    public static String CONCERT_HOST_U;
}
