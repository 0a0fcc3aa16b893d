/*
 * isEnabled unconditionally returns true; the class holds no other state.
 */
package reviewapp;

public abstract class ReviewAppFlags {

    public static boolean isEnabled() {
        return true;
    }
}
