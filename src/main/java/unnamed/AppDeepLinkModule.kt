/*
 * An empty class whose @DeepLinkModule annotation lets DeepLinkDispatch generate this module's
 * deep link registry.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class AppDeepLinkModule
