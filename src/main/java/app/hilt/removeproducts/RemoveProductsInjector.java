/*
 * Injection entry point the generated component implements to populate a RemoveProductsFragment.
 */
package app.hilt.removeproducts;

import net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsFragment;

public interface RemoveProductsInjector {
    public void injectFragment(RemoveProductsFragment arg0);
}
