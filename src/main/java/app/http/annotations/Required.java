/*
 * Runtime-visible marker annotation without elements, detectable through reflection by its
 * presence alone.
 */
package app.http.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Required {
}
