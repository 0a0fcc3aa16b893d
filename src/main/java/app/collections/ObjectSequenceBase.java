/*
 * Public abstract subclass of SequenceSupport that adds no members.
 */
package app.collections;

public abstract class ObjectSequenceBase extends SequenceSupport {
}
