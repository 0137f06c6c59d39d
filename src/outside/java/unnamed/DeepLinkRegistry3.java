/*
 * Deep-link registry that passes a serialized path tree and its parser names to the dispatch
 * library's base registry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry3 extends BaseRegistry {
    public DeepLinkRegistry3(byte[] pathTree, String[] parsers) {
        super(pathTree, parsers);
    }
}
