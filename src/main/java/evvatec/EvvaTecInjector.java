/*
 * Injection entry point; the base dialog fragment casts its generated component to this type.
 */
package evvatec;

import net.landevan.meltalix.ui.esim.otp.EvvaTecDialogFragment;

public interface EvvaTecInjector {
   void injectEvvaTecDialog(EvvaTecDialogFragment fragment);
}
