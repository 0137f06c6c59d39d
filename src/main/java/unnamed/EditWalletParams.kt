/*
 * Holds a payment profile id and a payment device id, compared by value.
 */
package unnamed

data class EditWalletParams(
    val paymentProfileId: String,
    val paymentDeviceId: String,
)
