/*
 * Deep link registry that hands its byte table and string array straight to BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class AppDeepLinkRegistry extends BaseRegistry {
    public AppDeepLinkRegistry(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
