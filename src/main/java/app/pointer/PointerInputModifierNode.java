/*
 * Abstract pointer input node: subclasses report whether they are active and handle cancel and
 * each event with its pass and bounds. Hover is off unless overridden, and an X0.p_2 service is
 * stored from outside.
 */
package app.pointer;

public abstract class PointerInputModifierNode {
    private X0.p_2 pointerIconService;

    public abstract boolean isActive();

    public abstract void onCancel();

    public abstract void onPointerEvent(PointerEventData event, EventPass pass, long bounds);

    public boolean isHoverEnabled() {
        return false;
    }

    public final X0.p_2 getPointerIconService() {
        return this.pointerIconService;
    }

    public final void setPointerIconService(X0.p_2 service) {
        this.pointerIconService = service;
    }
}
