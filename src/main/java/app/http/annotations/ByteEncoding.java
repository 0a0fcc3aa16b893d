/*
 * Runtime-visible annotation carrying an encoding string that defaults to "binary".
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ByteEncoding {
  String encoding() default "binary";
}
