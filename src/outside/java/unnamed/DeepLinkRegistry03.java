/*
 * Deep-link registry that hands its match index bytes and path segment strings straight to
 * BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry03 extends BaseRegistry {
    public DeepLinkRegistry03(byte[] matchIndex, String[] pathSegments) {
        super(matchIndex, pathSegments);
    }
}
