/*
 * Runtime-visible annotation pairing an optional value with an encoding that defaults to "binary".
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
  String value() default "";

  String encoding() default "binary";
}
