/*
 * Empty class annotated as a DeepLinkDispatch module, exposing a zero constant.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeepLinkRegistry {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
