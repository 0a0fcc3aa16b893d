/*
 * Declares the single method that injects members into MyOffersFragment.
 */
package app.offers.hilt;

import net.landevan.meltalix.ui.cvm.offers.MyOffersFragment;

public interface MyOffersFragmentInjector {
    void injectMyOffersFragment(MyOffersFragment myOffersFragment);
}
