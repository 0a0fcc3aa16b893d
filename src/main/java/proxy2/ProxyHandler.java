/*
 * Invocation handler that stores a class, a cache map, two Lazy values and a listener list, and on
 * each proxied call passes them with the proxy, method and arguments to ProxyDispatcher.dispatch,
 * returning its result unchanged.
 */
package proxy2;

import lazy.Lazy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

class ProxyHandler implements InvocationHandler {

    private final Class type;
    private final Map cache;
    private final Lazy primary;
    private final Lazy secondary;
    private final List listeners;

    public ProxyHandler(Class type, Map cache, Lazy primary, Lazy secondary, List listeners) {
        this.type = type;
        this.cache = cache;
        this.primary = primary;
        this.secondary = secondary;
        this.listeners = listeners;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return ProxyDispatcher.dispatch(type, cache, primary, secondary, listeners, proxy, method, args);
    }
}
