/*
 * Stand-in for the app's constants (pelmezo.mobilemusic.util.Constant): the preference key the
 * code names.
 */
package pelmezo.mobilemusic.util;

public class Constant {
    public static final String IS_FIRST_TIME_IN_FULLSCREEN_CONCERT_PLAYER = "is_first_time_in_fullscreen_concert_player";
}
