/*
 * Deep-link registry that passes its byte array and string array straight to BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry12 extends BaseRegistry {
    public DeepLinkRegistry12(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
