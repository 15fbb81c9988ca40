/*
 * Stand-in for the obfuscated name of KeyboardVisibilityEventListener of the keyboardvisibilityevent
 * library (no pre-AndroidX version is served): a working replacement, the listener interface.
 */
package net.yslibrary.android.keyboardvisibilityevent;

public interface b {
    void onVisibilityChanged(boolean isOpen);
}
