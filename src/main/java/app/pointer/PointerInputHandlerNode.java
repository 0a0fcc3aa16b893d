/*
 * Adds resetHandler to Z0.x0_2; suspendPointerInputNode returns this type.
 */
package app.pointer;

import Z0.x0_2;

public interface PointerInputHandlerNode extends x0_2 {
    void resetHandler();
}
