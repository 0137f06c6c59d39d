/*
 * Deep-link registry that passes its module map bytes and string index unchanged to BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeeplinkRegistry extends BaseRegistry {
    public DeeplinkRegistry(byte[] moduleMapData, String[] indexedStrings) {
        super(moduleMapData, indexedStrings);
    }
}
