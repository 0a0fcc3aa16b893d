/*
 * Modifier element that exposes its PointerInputModifierNode through a single getter.
 */
package app.pointer;

public interface PointerInputNode extends androidx.compose.ui.Modifier.Element {
    PointerInputModifierNode getPointerInputModifierNode();
}
