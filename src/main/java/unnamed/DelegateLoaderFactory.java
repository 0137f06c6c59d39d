/*
 * Creates a DelegateLastClassLoader over the given path string, with the given class loader as its
 * parent.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class DelegateLoaderFactory {
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader classLoader, String str) {
        return new DelegateLastClassLoader(str, classLoader);
    }
}
