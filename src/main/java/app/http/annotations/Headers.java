/*
 * Runtime-visible annotation holding one string value, empty when left unset.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
  String value() default "";
}
