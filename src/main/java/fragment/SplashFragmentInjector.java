/*
 * ComposeFragment casts its component to this and calls its one method to inject.
 */
package fragment;

import net.landevan.meltalix.ui.splash.SplashFragment;

/**
 * The component returned by generatedComponent must implement this, or injectFragment fails on the
 * cast.
 */
public interface SplashFragmentInjector {
	void injectSplashFragment(SplashFragment splashFragment);
}
