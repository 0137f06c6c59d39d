/*
 * Empty class annotated as a DeepLinkDispatch module; it declares no members.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class NavigationDeepLinkModule
