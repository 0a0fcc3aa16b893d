/*
 * Injection entry point; JalveRixBaseFragment casts its generated component to this type.
 */
package jalverix;

import net.landevan.meltalix.ui.base.jalverix.JalveRixFragment;

public interface JalveRixInjector {
   void injectJalveRix(JalveRixFragment fragment);
}
