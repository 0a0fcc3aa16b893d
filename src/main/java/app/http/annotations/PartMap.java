/*
 * Runtime-visible annotation carrying one string value, empty unless a value is given.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PartMap {
  String value() default "";
}
