/*
 * Marker subtype of Anchor; GraphOperations.toHandle returns this type.
 */
package app.variance;

public interface Handle extends Anchor {
}
