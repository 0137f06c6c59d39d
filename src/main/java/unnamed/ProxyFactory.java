/*
 * Creates a dynamic proxy for one interface with this class's loader, returning null instead when
 * no handler is given; a non-interface class makes Proxy throw IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    public static <T> T createProxy(Class<T> interfaceClass, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return interfaceClass.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{interfaceClass}, handler));
    }
}
