/*
 * Runtime-visible annotation requiring a method string, with path defaulting to empty and hasBody
 * to false.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpMethod {
  String method();

  String path() default "";

  boolean hasBody() default false;
}
