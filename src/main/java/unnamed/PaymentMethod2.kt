package unnamed

/**
 * Payment method details.
 */
sealed interface PaymentMethod2 {
    /**
     * Google Pay payment method details.
     *
     * @property cardType Type of the card used with Google Pay
     * @property encryptedData Google Pay encrypted data
     * @property zipCode User's zip code
     */
    data class GooglePay(
        val cardType: String,
        val encryptedData: String,
        val zipCode: String
    ) : PaymentMethod2

    /**
     * Payment profile details.
     *
     * @property paymentProfileId User's payment profile ID
     * @property paymentDeviceId User's payment device ID
     */
    data class Profile(
        val paymentProfileId: String,
        val paymentDeviceId: String
    ) : PaymentMethod2
}
