/*
 * Holds one concurrent hash map, reached through a static accessor that takes the owning instance
 * instead of an instance getter.
 */
package app.async;

import java.util.concurrent.ConcurrentHashMap;

final class ConcurrentRegistry {

    private final ConcurrentHashMap registry = new ConcurrentHashMap<>();

    public ConcurrentRegistry() {
        super();
    }

    public static final ConcurrentHashMap getRegistry(ConcurrentRegistry $this) {
        return $this.registry;
    }
}
