/*
 * Deep link registry that passes its byte table and strings to BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry5 extends BaseRegistry {
    public DeepLinkRegistry5(byte[] bytes, String[] strings) {
        super(bytes, strings);
    }
}
