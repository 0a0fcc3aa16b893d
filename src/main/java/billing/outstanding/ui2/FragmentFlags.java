/*
 * Feature switch whose isEnabled check always returns true.
 */
package billing.outstanding.ui2;

public abstract class FragmentFlags {

    public static boolean isEnabled() {
        return true;
    }

}
