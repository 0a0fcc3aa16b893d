/*
 * Runtime-visible annotation with a required string value and an encoded flag defaulting to false.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
  String value();

  boolean encoded() default false;
}
