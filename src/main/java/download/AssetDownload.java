/*
 * A holder with two final, untyped fields; readers must cast key and stream to their real types.
 */
package download;

/**
 * One downloaded asset: the key it was asked for and the open body stream, which the reader
 * closes.
 */
public class AssetDownload {
    public final Object key;
    public final Object stream;

    public AssetDownload(Object key, Object stream) {
        this.key = key;
        this.stream = stream;
    }
}
