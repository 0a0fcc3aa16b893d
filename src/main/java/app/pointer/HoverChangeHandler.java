/*
 * Adapts a one-argument callback to a hover listener: invoke unboxes the Boolean and forwards it,
 * and nothing happens while no listener is set.
 */
package app.pointer;

public final class HoverChangeHandler implements i9.l_2 {
    private HoverListener listener;

    public void onHoverChanged(boolean isHovered) {
        HoverListener current = this.listener;
        if (current != null) {
            current.setHovered(isHovered);
        }
    }

    public final void setListener(HoverListener listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj) {
        onHoverChanged(((Boolean) obj).booleanValue());
        return T8.N_2.a;
    }
}
