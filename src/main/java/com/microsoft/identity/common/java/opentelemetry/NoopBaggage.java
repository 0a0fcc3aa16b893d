/*
 * Implements the OpenTelemetry Baggage interface as a container that is always empty: a lookup
 * finds nothing, iteration visits nothing, and the builder it hands out discards every put and
 * remove, so build() returns another empty instance.
 */
package com.microsoft.identity.common.java.opentelemetry;

import io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.api.baggage.BaggageBuilder;
import io.opentelemetry.api.baggage.BaggageEntry;
import io.opentelemetry.api.baggage.BaggageEntryMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class NoopBaggage implements Baggage {

    @Override
    public String getEntryValue(String entryKey) {
        // Returns null for every key, because no entry is ever stored.
        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public void forEach(BiConsumer<? super String, ? super BaggageEntry> consumer) {

    }

    @Override
    public Map<String, BaggageEntry> asMap() {
        // Returns a new map on each call, so a caller that adds to it changes neither this baggage
        // nor the result of later calls.
        return new HashMap<>();
    }

    @Override
    public BaggageBuilder toBuilder() {
        return new NoopBaggageBuilder();
    }

    private static class NoopBaggageBuilder implements BaggageBuilder {

        @Override
        public BaggageBuilder put(String key, String value, BaggageEntryMetadata entryMetadata) {
            // Ignores the entry and returns itself so that chained builder calls still work.
            return this;
        }

        @Override
        public BaggageBuilder remove(String key) {
            return this;
        }

        @Override
        public Baggage build() {
            return new NoopBaggage();
        }
    }
}
