/*
 * isEnabled is hard-wired to return true on every call.
 */
package Oo;

public abstract class SignInMethodsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
