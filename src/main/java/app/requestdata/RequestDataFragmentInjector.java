/*
 * Declares the injection method that HiltDialogFragmentBase casts its generated component to.
 */
package app.requestdata;

public interface RequestDataFragmentInjector {
    void injectRequestDataDialogFragment(
        net.landevan.meltalix.ui.products.familly.requestdata.RequestDataDialogFragment fragment);
}
