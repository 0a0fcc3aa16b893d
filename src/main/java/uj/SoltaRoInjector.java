package uj;

import net.landevan.meltalix.ui.esim.activate.SoltaRoFragment;

/**
 * Hilt entry point that injects SoltaRoFragment.
 */
public interface SoltaRoInjector {
    void injectFragment(SoltaRoFragment soltaRoFragment);
}
