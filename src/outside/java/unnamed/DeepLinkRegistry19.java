package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

/**
 * Registry that hands a byte table and a string array unchanged to BaseRegistry.
 */
public final class DeepLinkRegistry19 extends BaseRegistry {
    public DeepLinkRegistry19(byte[] bytes, String[] strings) {
        super(bytes, strings);
    }
}
