/*
 * Package-private abstract subclass of ChainedSequenceSupport with no members of its own.
 */
package app.collections;

abstract class ChainedSequenceBase extends ChainedSequenceSupport {
}
