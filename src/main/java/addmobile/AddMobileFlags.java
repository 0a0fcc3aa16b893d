/*
 * Static switch whose only check returns true every time.
 */
package addmobile;

public abstract class AddMobileFlags {

    public static boolean isAddMobileEnabled() {
        return true;
    }
}
