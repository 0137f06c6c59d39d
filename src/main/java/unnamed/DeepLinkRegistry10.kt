/*
 * Marks an otherwise empty class as a DeepLinkDispatch module for annotation processing.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeepLinkRegistry10
