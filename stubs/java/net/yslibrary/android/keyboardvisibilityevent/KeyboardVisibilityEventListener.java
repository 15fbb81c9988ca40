/*
 * Stand-in for KeyboardVisibilityEventListener of the keyboardvisibilityevent library (no
 * pre-AndroidX version is served): a working replacement, the listener interface.
 */
package net.yslibrary.android.keyboardvisibilityevent;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
