/*
 * Registry that passes its byte table and string array straight to BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry6 extends BaseRegistry {
    public DeepLinkRegistry6(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
