/*
 * Runtime-visible annotation with a required string value and an encoded flag, false by default.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
  String value();

  boolean encoded() default false;
}
