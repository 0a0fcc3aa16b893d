/*
 * Tracks a one-way flag that starts false and can only be switched on.
 */
package state;

public final class ToggleState {
   private boolean enabled;

   public final void enable() {
      this.enabled = true;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
