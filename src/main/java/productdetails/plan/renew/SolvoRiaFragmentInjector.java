package productdetails.plan.renew;

import net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaDialogFragment;

/**
 * Injection entry point for SolvoRiaDialogFragment; the component from c() is cast to this type.
 */
public interface SolvoRiaFragmentInjector {
    void injectSolvoRiaDialogFragment(SolvoRiaDialogFragment solvoRiaDialogFragment);
}
