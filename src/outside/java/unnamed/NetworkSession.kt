/*
 * Pairs a checkout HTTP client with a dispatcher taken once from DispatcherProvider at
 * construction.
 */
package unnamed

import com.adyen.checkout.core.DispatcherProvider

class NetworkSession(
    val httpClient: CheckoutHttpClient,
) {

    val coroutineDispatcher = DispatcherProvider.b()
}
