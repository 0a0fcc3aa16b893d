/*
 * Runtime-visible annotation with a single string value that is empty unless set.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
  String value() default "";
}
