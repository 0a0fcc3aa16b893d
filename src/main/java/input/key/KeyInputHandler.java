/*
 * Input handler for Android KeyEvents, with a preview hook and a main hook that each return a
 * boolean.
 */
package input.key;

import node.InputHandler;

import android.view.KeyEvent;

public interface KeyInputHandler extends InputHandler {

    public boolean onPreviewKeyEvent(KeyEvent keyEvent);

    public boolean onKeyEvent(KeyEvent keyEvent);
}
