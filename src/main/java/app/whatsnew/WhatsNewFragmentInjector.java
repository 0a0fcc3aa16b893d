/*
 * Declares the member-injection call that WhatsNewHiltFragment makes on its generated component.
 */
package app.whatsnew;

import net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewFragment;

public interface WhatsNewFragmentInjector {
	void injectWhatsNewFragment(WhatsNewFragment whatsNewFragment);
}
