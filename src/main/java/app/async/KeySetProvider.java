/*
 * Declares a single method that returns a set of keys.
 */
package app.async;

import java.util.Set;

public interface KeySetProvider {

    public Set keys();
}
