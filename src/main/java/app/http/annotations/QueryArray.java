/*
 * Runtime-visible annotation requiring an array of strings, plus an allowUnsafeNonAsciiValues flag
 * defaulting to false.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryArray {
  String[] value();

  boolean allowUnsafeNonAsciiValues() default false;
}
