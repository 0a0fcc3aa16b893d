/*
 * Lookup contract that finds, wraps and decodes values, converts them to text, and returns a
 * current value.
 */
package app.network.api;

import app.events3.AnalyticsEvent;

public interface RequestSource {
   Object lookup(String key);

   Object wrap(Object value);

   Object decode(AnalyticsEvent value);

   String toText(Object value);

   Object find(String id);

   Object current();
}
