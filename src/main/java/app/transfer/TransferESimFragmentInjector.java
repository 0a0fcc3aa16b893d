/*
 * Declares the member-injection call that TransferESimHiltFragment makes on its generated
 * component.
 */
package app.transfer;

import net.landevan.meltalix.ui.esim.transfer.TransferESimFragment;

public interface TransferESimFragmentInjector {
	void injectTransferESimFragment(TransferESimFragment transferESimFragment);
}
