package privacypolicy;

import net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyDialogFragment;

/**
 * Declares the one method injectMembers calls on the generated component to inject the dialog
 * fragment.
 */
public interface PrivacyPolicyDialogInjector {
  void injectPrivacyPolicyDialog(PrivacyPolicyDialogFragment privacyPolicyDialogFragment);
}
