/*
 * Deep-link registry that adds nothing to BaseRegistry; both constructor arrays go straight to the
 * superclass.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry14 extends BaseRegistry {
    public DeepLinkRegistry14(byte[] bytes, String[] args) {
        super(bytes, args);
    }
}
