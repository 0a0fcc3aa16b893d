/*
 * Runtime-visible annotation with an optional string value that defaults to empty.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Part {
  String value() default "";
}
