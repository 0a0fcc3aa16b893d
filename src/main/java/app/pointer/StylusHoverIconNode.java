/*
 * HoverIconNode variant that reacts only to stylus and eraser tool types and reports a fixed icon
 * key. It pushes icon updates into the node's icon holder when one exists.
 */
package app.pointer;

public final class StylusHoverIconNode extends HoverIconNode {
    private final String iconKey;

    public StylusHoverIconNode(PointerIcon icon, boolean overrideDescendants, Z0.s_2 node) {
        super(icon, overrideDescendants, node);
        this.iconKey = "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public void updatePointerIcon(PointerIcon pointerIcon) {
        // The holder may be null; in that case the update is dropped with no error.
        PointerIconHolder holder = getIconHolder();
        if (holder != null) {
            holder.setIcon(pointerIcon);
        }
    }

    @Override
    public boolean isStylusHoverType(int toolType) {
        ToolType.Companion companion = ToolType.Companion;
        // Example: a stylus or eraser tool type matches, while any other tool type returns false.
        return ToolType.matches(toolType, companion.stylus()) || ToolType.matches(toolType, companion.eraser());
    }

    @Override
    public String getIconKey() {
        return this.iconKey;
    }
}
