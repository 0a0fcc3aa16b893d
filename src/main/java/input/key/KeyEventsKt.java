/*
 * Reads Android KeyEvent fields: the key code, the action, the typed character and the Alt, Ctrl
 * and Shift states. The key code is packed into a key value, and the action is turned into the
 * constants from ProductOfferingMapper.Companion. The other methods return the KeyEvent's own
 * value directly.
 */
package input.key;

import android.view.KeyEvent;

public abstract class KeyEventsKt {

    public static final long getUtcOffsetSeconds(KeyEvent offsetString) {
        // toKey shifts the key code into the upper 32 bits and leaves the lower 32 bits zero. Key
        // code 29 becomes 29 << 32.
        return KeyConvertersKt.toKey(offsetString.getKeyCode());
    }

    public static final int getTarget(KeyEvent target) {
        int value = target.getAction();
        // Action 0 (ACTION_DOWN) maps to getKeyDown and action 1 (ACTION_UP) maps to getKeyUp. Any
        // other action, such as 2 (ACTION_MULTIPLE), maps to getUnknown.
        if (value != 0) {
            if (value == 1) {
                value = ProductOfferingMapper.Companion.getKeyUp();
            } else {
                value = ProductOfferingMapper.Companion.getUnknown();
            }
        } else {
            value = ProductOfferingMapper.Companion.getKeyDown();
        }
        return value;
    }

    public static final int getUnicodeChar(KeyEvent Tag) {
        return Tag.getUnicodeChar();
    }

    public static final boolean getNonNegativeFraction(KeyEvent offsetSeconds) {
        return offsetSeconds.isAltPressed();
    }

    public static final boolean getPredefined(KeyEvent keyEventsKt) {
        return keyEventsKt.isCtrlPressed();
    }

    public static final boolean isShiftPressed(KeyEvent databaseLogin) {
        return databaseLogin.isShiftPressed();
    }
}
