/*
 * Empty class marked so that DeepLinkDispatch generates a deep link registry.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeepLinkRegistryModule
