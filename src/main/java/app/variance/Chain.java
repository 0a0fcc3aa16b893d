/*
 * Marker subtype of Linkable that declares no members of its own.
 */
package app.variance;

public interface Chain extends Linkable {
}
