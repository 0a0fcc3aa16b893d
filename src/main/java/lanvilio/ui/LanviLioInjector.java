/*
 * The component is cast to this type; LanviLioFragmentBase injects through it.
 */
package lanvilio.ui;

import net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioFragment;

public interface LanviLioInjector {
  void inject(LanviLioFragment fragment);
}
