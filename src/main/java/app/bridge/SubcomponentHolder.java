/*
 * Declares a marker type that extends ComponentMarker and adds no members of its own.
 */
package app.bridge;

import component.ComponentMarker;

public interface SubcomponentHolder extends ComponentMarker {
}
