/*
 * Abstract extension of IntermediateBase with no members of its own.
 */
package app.collections;

abstract class MutableListBridge extends IntermediateBase {
}
