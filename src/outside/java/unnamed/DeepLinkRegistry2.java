/*
 * Hands an encoded deep-link table and its strings to BaseRegistry unchanged.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry2 extends BaseRegistry {
    public DeepLinkRegistry2(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
