/*
 * Passes a match index and a string table unchanged to the BaseRegistry constructor.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry13 extends BaseRegistry {
    public DeepLinkRegistry13(byte[] matchIndex, String[] strings) {
        super(matchIndex, strings);
    }
}
