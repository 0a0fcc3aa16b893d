/*
 * Reads the manage screen's navigation arguments from a Bundle into a map, then serves them
 * through typed getters and value-based equals, hashCode and toString. fromBundle is the only way
 * to build an instance, and it always stores both keys, putting in a default when the bundle lacks
 * one.
 */
package app.melsavik;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

public class ManageMelsaVikFragmentArgs implements NavArgs
{
    private final HashMap arguments = new HashMap();

    private ManageMelsaVikFragmentArgs() {
    }

    public static ManageMelsaVikFragmentArgs fromBundle(Bundle bundle) {
        ManageMelsaVikFragmentArgs args = new ManageMelsaVikFragmentArgs();
        // Set before any read so that unparcelling uses this class's class loader.
        bundle.setClassLoader(ManageMelsaVikFragmentArgs.class.getClassLoader());
        String[] backStack;
        if (bundle.containsKey("backStack")) {
            backStack = bundle.getStringArray("backStack");
            args.arguments.put("backStack", backStack);
        } else {
            // A missing backStack is stored as null, so getBackStack can return null.
            args.arguments.put("backStack", null);
        }

        String msisdn;
        if (bundle.containsKey("msisdn")) {
            msisdn = bundle.getString("msisdn");
            args.arguments.put("msisdn", msisdn);
        } else {
            // A missing msisdn defaults to an empty string, unlike backStack; a key that is
            // present with a null value still stores null.
            args.arguments.put("msisdn", "");
        }

        return args;
    }

    public String[] getBackStack() {
        return (String[]) this.arguments.get("backStack");
    }

    public String getMsisdn() {
        return (String)this.arguments.get("msisdn");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ManageMelsaVikFragmentArgs other = (ManageMelsaVikFragmentArgs)object;
            if (this.arguments.containsKey("backStack") != other.arguments.containsKey("backStack")) {
                return false;
            } else if (this.getBackStack() != null 
                    ? !this.getBackStack().equals(other.getBackStack())
                    : other.getBackStack() != null
            ) {
                return false;
            } else if (this.arguments.containsKey("msisdn") != other.arguments.containsKey("msisdn")) {
                return false;
            } else {
                return this.getMsisdn() != null ? this.getMsisdn().equals(other.getMsisdn()) :
                        other.getMsisdn() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        Object[] backStack = this.getBackStack();
        // Example: a null backStack hashes to 0 and an empty msisdn to 0, giving (0+31)*31+0 =
        // 961.
        return (Arrays.hashCode(backStack) + 31) * 31 + (this.getMsisdn() != null ? this.getMsisdn().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ManageMelsaVikFragmentArgs{backStack=" + this.getBackStack() + ", msisdn=" + this.getMsisdn() + "}";
    }
}
