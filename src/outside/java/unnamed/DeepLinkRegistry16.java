/*
 * Deep link registry whose byte and string tables are handed unchanged to BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry16 extends BaseRegistry {
    public DeepLinkRegistry16(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
