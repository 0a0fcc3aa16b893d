/*
 * Annotation that pairs a string value with a conflict policy. If the policy is omitted, it
 * defaults to overwriting.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConflictAnnotation {

	enum ConflictResolution {
		OVERWRITE,
		SKIP,
	}

	ConflictResolution conflictResolution() default ConflictResolution.OVERWRITE;

	String value();
}
