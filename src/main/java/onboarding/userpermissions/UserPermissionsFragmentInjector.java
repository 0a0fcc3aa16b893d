/*
 * Declares one method; the fragment base casts its component to this type and calls it once.
 */
package onboarding.userpermissions;

import net.landevan.meltalix.ui.onboarding.userpermissions.UserPermissionsFragment;

public interface UserPermissionsFragmentInjector {
    void injectUserPermissionsFragment(UserPermissionsFragment userPermissionsFragment);
}
