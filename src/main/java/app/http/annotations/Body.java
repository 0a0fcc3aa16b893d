/*
 * Runtime-visible annotation with one optional string value, empty by default.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Body {
  String value() default "";
}
