/*
 * Package-private abstract subclass of IntermediateSupport that adds nothing.
 */
package app.collections;

abstract class IntermediateBase extends IntermediateSupport {
}
