/*
 * Runtime-visible annotation whose single element, allowUnsafeNonAsciiValues, defaults to false.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryName {
  boolean allowUnsafeNonAsciiValues() default false;
}
