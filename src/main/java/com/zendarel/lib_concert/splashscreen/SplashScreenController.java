package com.zendarel.lib_concert.splashscreen;

import com.zendarel.lib_concert.danmu.LiveShowDialogController;

/**
 * The name the splash and content code use for the panel controller: it shows a fragment over
 * the screen the same way.
 */
public class SplashScreenController extends LiveShowDialogController {
}
