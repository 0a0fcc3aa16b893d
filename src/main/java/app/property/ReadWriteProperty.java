/*
 * Extends the read-only delegate with a setter for the same property.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<R, T> extends ReadOnlyProperty<R, T> {
  @Override
  T getValue(R thisRef, KProperty<?> property);
  void setValue(R thisRef, KProperty<?> property, T value);
}
