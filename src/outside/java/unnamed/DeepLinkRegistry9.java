/*
 * A deep-link registry that passes its path bytes and scheme/host strings unchanged to
 * BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry9
        extends BaseRegistry {

    public DeepLinkRegistry9(byte[] pathBytes,
            String[] schemeHostArray) {
        super(pathBytes, schemeHostArray);
    }
}
