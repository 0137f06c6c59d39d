/*
 * Passes a byte table and a string array straight to the deep link dispatch BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry4 extends BaseRegistry {
    public DeepLinkRegistry4(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
