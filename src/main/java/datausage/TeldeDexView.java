package datausage;

import net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexDialogFragment;

public interface TeldeDexView {

    /**
     * TeldeDexBaseFragment calls this at most once, passing itself.
     */
    void injectTeldeDexFragment(
            TeldeDexDialogFragment fragment
    );
}
