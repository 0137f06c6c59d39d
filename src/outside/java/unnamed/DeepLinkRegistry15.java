/*
 * Passes its encoded byte table and argument type names straight to BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry15 extends BaseRegistry {
    public DeepLinkRegistry15(byte[] bytes, String[] argTypes) {
        super(bytes, argTypes);
    }
}
