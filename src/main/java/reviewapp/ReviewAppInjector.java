/*
 * Lets the Hilt component inject members into a ReviewAppDialogFragment.
 */
package reviewapp;

import net.landevan.meltalix.ui.reviewapp.ReviewAppDialogFragment;

public interface ReviewAppInjector {

    void injectFragment(ReviewAppDialogFragment fragment);
}
