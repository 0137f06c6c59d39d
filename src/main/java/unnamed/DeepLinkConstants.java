/*
 * Deep-link module marker class that holds a single request-code constant of zero.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

@DeepLinkModule
public final class DeepLinkConstants {
    public static final int REQUEST_CODE = 0;
}
