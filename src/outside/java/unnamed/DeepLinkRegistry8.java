/*
 * Passes a byte array and string table straight to the deep-link registry base class.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry8 extends BaseRegistry {

    public DeepLinkRegistry8(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
