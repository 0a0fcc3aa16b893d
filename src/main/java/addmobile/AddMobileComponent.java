/*
 * Injection entry point for the add-mobile dialog; AddMobileNumberBaseFragment calls it at most
 * once per instance.
 */
package addmobile;

import net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberDialogFragment;

public interface AddMobileComponent {

    void injectAddMobileFragment(
            AddMobileNumberDialogFragment dialog
    );
}
