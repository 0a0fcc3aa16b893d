/*
 * Runtime-visible annotation holding only an encoded flag, which defaults to false.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryEncoded {
  boolean encoded() default false;
}
