/*
 * Delegate contract that returns a value for a Kotlin property on a given receiver.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty<R, T> {
  T getValue(R thisRef, KProperty<?> property);
}
