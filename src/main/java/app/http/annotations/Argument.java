/*
 * Runtime-visible annotation holding a required string value plus an encoded flag, false by
 * default.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Argument {
  String value();

  boolean encoded() default false;
}
