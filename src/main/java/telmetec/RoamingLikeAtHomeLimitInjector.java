/*
 * injectOnce casts the fragment's generated component to this type and calls inject with the
 * fragment.
 */
package telmetec;

import net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitDialogFragment;

public interface RoamingLikeAtHomeLimitInjector {
    /**
     * Called from injectOnce with the fragment itself, once per instance.
     */
    void inject(RoamingLikeAtHomeLimitDialogFragment fragment);
}
