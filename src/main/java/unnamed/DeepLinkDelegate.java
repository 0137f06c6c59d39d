package unnamed;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.Parser;
import java.util.Arrays;

/**
 * The app's deep-link delegate, as DeepLinkDispatch's processor writes it for the
 * DeepLinkHandler activity: it dispatches a URI to the activity or method that its module's
 * loader names for it.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(Parser deepLinkRegistryLoader) {
        super(Arrays.asList(deepLinkRegistryLoader));
    }
}
