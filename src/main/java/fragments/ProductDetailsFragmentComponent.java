package fragments;

import net.landevan.meltalix.ui.products.productdetails.ProductDetailsFragment;

/**
 * Injects dependencies into the product details fragment.
 */
public interface ProductDetailsFragmentComponent {

    /**
     * Injects dependencies into the fragment.
     */
    void injectFragment(ProductDetailsFragment fragment);
}
