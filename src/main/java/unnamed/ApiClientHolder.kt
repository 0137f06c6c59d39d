/*
 * Wraps a single payment device API client in a read-only property.
 */
package unnamed

class ApiClientHolder(
    val client: PaymentDeviceApi,
)
