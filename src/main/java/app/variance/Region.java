/*
 * Node subtype, so any Region also passes where a Node is expected.
 */
package app.variance;

public interface Region extends Node {
}
