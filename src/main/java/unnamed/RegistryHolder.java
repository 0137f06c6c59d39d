/*
 * Holds one shared static HashMap; closing an instance does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public final class RegistryHolder implements Closeable {
    public static final HashMap registry = new HashMap<>();

    @Override
    public void close() {
    }
}
