/*
 * Public abstract subclass of ListBridgeSupport that declares no members.
 */
package app.collections;

public abstract class ListBridgeBase extends ListBridgeSupport {
}
