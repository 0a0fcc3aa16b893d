/*
 * Abstract base with no members, so it carries no state or behaviour.
 */
package app.async;

public abstract class EmptyResult {
}
