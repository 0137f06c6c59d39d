package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds extensions; a shared instance is set up lazily, taken from the full registry class when it
 * can be loaded.
 */
public final class ExtensionRegistry {
	public final Map<Object, Object> extensions;
	public static volatile ExtensionRegistry defaultInstance;
	public static final ExtensionRegistry emptyRegistry = new ExtensionRegistry(0);

	/**
	 * Sets up the shared instance once, asking the full registry class for its empty registry and
	 * falling back to {@link #emptyRegistry}.
	 */
	public static void getUnsafe() {
		// Double-checked locking. The volatile field lets the unlocked first check see a fully
		// built instance, and the second check under the lock keeps the reflective lookup to one
		// thread.
		if (defaultInstance == null) {
			synchronized (ExtensionRegistry.class) {
				if (defaultInstance == null) {
					Class registryClass = ExtensionRegistryLoader.fullRegistryClass;
					ExtensionRegistry result = null;
					if (registryClass != null) {
						try {
							result = (ExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
						} catch (Exception ignored) {
						}
					}
					// A reflection failure or a null result falls back to emptyRegistry, so
					// defaultInstance is never left null once this runs.
					defaultInstance = result == null ? emptyRegistry : result;
				}
			}
		}
	}

	public ExtensionRegistry() {
		this.extensions = new HashMap<>();
	}

	/**
	 * Construct an empty registry.
	 */
	public ExtensionRegistry(int unused) {
		// This map cannot be modified, so puts on this registry throw
		// UnsupportedOperationException.
		this.extensions = Collections.EMPTY_MAP;
	}
}
