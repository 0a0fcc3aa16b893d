/*
 * Holds one class identifier, created once when the class loads and handed out by the static
 * getter.
 */
package app.platform;

import naming.ClassIdentifier;

public abstract class PlatformClassIds {

	public static final ClassIdentifier getPlatformDependentId() {
		return platformDependentId;
	}

	private static final ClassIdentifier platformDependentId = new ClassIdentifier(
			"kotlin.internal.PlatformDependent"
	);
}
