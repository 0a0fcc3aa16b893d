/*
 * Abstract alias of AbstractCloseable that adds no members of its own.
 */
package app.util;

abstract public class CloseableBase extends AbstractCloseable {
}
