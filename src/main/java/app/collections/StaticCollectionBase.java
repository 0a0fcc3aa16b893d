/*
 * Public abstract subclass of AssetStore that declares no members.
 */
package app.collections;

public abstract class StaticCollectionBase extends AssetStore {
}
