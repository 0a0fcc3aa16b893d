/*
 * Annotation that carries one class reference and is kept at runtime, so reflection can read it.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnnotation {

	Class<?> value();
}
