/*
 * The injection target that the fragment base casts its generated component to. It receives the
 * dialog fragment to inject.
 */
package app.ui.emailverification;

import net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationDialogFragment;

public interface EmailVerificationInjector {
	void inject(EmailVerificationDialogFragment emailVerificationDialogFragment);
}
