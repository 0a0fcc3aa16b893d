/*
 * Public abstract subclass of MapBridgeSupport that adds no members.
 */
package app.collections;

public abstract class AbstractMapBridge extends MapBridgeSupport {
}
