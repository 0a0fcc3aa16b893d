/*
 * Factory helpers for suspend pointer input: one builds a handler node with null leading
 * arguments, and others chain a SuspendPointerInputElement onto a modifier with one or two keys.
 * It also holds a shared empty PointerEventData.
 */
package app.pointer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class SuspendPointerInputModifiers {
    /**
     * Built once from U8.u_2.n(); getEmptyNode returns this same instance every time.
     */
    private static final PointerEventData emptyNode = new PointerEventData(U8.u_2.n());

    public static final PointerInputHandlerNode suspendPointerInputNode(PointerInputEventHandler pointerInputHandler) {
        return new DefaultPointerInputHandlerNode(null, null, null, pointerInputHandler);
    }

    public static final PointerEventData getEmptyNode() {
        return emptyNode;
    }

    public static final androidx.compose.ui.Modifier suspendPointerInput(
            androidx.compose.ui.Modifier modifier, Object key, PointerInputEventHandler handler) {
        // With one key, the second and third key slots are passed as null; the handler comes after
        // them.
        return modifier.then(new SuspendPointerInputElement(key, null, null, handler, 6, null));
    }

    public static final androidx.compose.ui.Modifier suspendPointerInputKeyed(
            androidx.compose.ui.Modifier modifier,
            Object key1,
            Object key2,
            PointerInputEventHandler handler) {
        // Two keys fill the first two slots, and the third stays null.
        return modifier.then(new SuspendPointerInputElement(key1, key2, null, handler, 4, null));
    }
}
