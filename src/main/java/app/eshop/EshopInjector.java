/*
 * Component entry point that injects the fields of an EshopFragment.
 */
package app.eshop;

import net.landevan.meltalix.ui.eshop.EshopFragment;

public interface EshopInjector {
    public void injectEshopFragment(EshopFragment eshopFragment);
}
