/*
 * A single shared ProxySelector that sends every non-null URI direct, as a one-element list
 * holding Proxy.NO_PROXY, throws IllegalArgumentException for a null URI and ignores connection
 * failures.
 */
package proxy;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    private NoProxySelector() {
    }

    public void connectFailed(URI url, SocketAddress socketAddress, IOException iOException) {
    }

    public List<Proxy> select(URI url) {
        if (url != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
