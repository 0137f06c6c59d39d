/*
 * Declares a DeepLinkDispatch module class that holds only a constant.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeepLinkConfig {
    companion object {
        const val version = 0
    }

}
