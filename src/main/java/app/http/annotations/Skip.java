/*
 * Runtime-visible marker annotation with no elements, whose presence reflection can test.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Skip {
}
