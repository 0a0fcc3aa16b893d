package app.ui.itemisedbillotp;

import net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpDialogFragment;

/**
 * The injection target that the fragment base casts its generated component to, taking the dialog
 * fragment.
 */
public interface AlriTiaOtpInjector {
	void inject(AlriTiaOtpDialogFragment alriTiaOtpDialogFragment);
}
