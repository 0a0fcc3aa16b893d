/*
 * Exposes one private object instance, so the value from getSentinel is distinct from every other
 * object.
 */
package app.async;

public abstract class Sentinels {

    private static final java.lang.Object sentinel = new java.lang.Object();

    public static final java.lang.Object getSentinel() {
        return sentinel;
    }
}
