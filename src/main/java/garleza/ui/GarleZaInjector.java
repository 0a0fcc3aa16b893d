/*
 * The component is cast to this type; GarleZaFragmentBase injects through it.
 */
package garleza.ui;

import net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaFragment;

public interface GarleZaInjector {
  void inject(GarleZaAlriTiaFragment fragment);
}
