/*
 * Calls DispatcherProvider.b() once for each instance constructed; it holds no state.
 */
package unnamed

import com.adyen.checkout.core.DispatcherProvider

class DispatcherGuard {
    init {
        DispatcherProvider.b()
    }
}
