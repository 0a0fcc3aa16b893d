/*
 * Injects dependencies into a VerifyMobileNumberDialogFragment; called once by its Hilt base.
 */
package verifymobile;

import net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberDialogFragment;

public interface VerifyMobileNumberFragmentInjector {
    void inject(VerifyMobileNumberDialogFragment verifyMobileNumberDialogFragment);
}
