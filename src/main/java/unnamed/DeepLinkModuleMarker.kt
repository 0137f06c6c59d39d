/*
 * An empty marker class whose DeepLinkModule annotation has DeepLinkDispatch generate this
 * module's deep link registry.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeepLinkModuleMarker
