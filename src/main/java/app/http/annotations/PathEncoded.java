/*
 * Runtime-visible annotation whose sole element is an encoded flag, false by default.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PathEncoded {
  boolean encoded() default false;
}
