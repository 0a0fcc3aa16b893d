/*
 * Abstract subclass that adds no members to its parent container type.
 */
package app.collections2;

public abstract class ConcreteContainer extends AbstractContainer {
}
