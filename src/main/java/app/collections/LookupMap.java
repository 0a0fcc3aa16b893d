package app.collections;

import markers.MappedMarker;

import java.util.Map;

/**
 * A map with an additional lookup by key.
 */
interface LookupMap extends Map, MappedMarker {

    /**
     * Looks up a value by key, in addition to the normal Map operations.
     */
    public Object lookup(Object key);
}
