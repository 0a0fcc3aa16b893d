/*
 * Injection entry point; RegistrationTypeBaseFragment casts its generated component to this type.
 */
package registrationtype;

import net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeDialogFragment;

public interface RegistrationTypeInjector {
   void injectRegistrationTypeDialog(RegistrationTypeDialogFragment fragment);
}
