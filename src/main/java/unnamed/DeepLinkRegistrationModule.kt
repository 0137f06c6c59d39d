/*
 * Holds only a zero constant; the DeepLinkModule annotation marks it for DeepLinkDispatch.
 */
package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeepLinkRegistrationModule {
    companion object {
        const val STABLE = 0
    }
}
