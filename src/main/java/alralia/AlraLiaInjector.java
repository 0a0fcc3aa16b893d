/*
 * Lets the Hilt component inject members into an AlraLiaDialogFragment.
 */
package alralia;

import net.landevan.meltalix.ui.products.productdetails.plan.alralia.AlraLiaDialogFragment;

public interface AlraLiaInjector {

  void injectFragment(AlraLiaDialogFragment fragment);
}
