/*
 * Models the payment method variants a response can list as a sealed hierarchy: an unknown
 * placeholder, card details and wallet details, each passing its AvailablePaymentType to the base
 * constructor. Card and wallet variants and their nested types are marked for Moshi adapters; the
 * unknown variant carries no data.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class PaymentMethod(
    @Json(name = "paymentMethod")
    type: AvailablePaymentType,
) {
    /**
     * Its private constructor leaves UNKNOWN as the only instance, so checks against it can use
     * identity.
     */
    class UnknownPaymentMethod private constructor() : PaymentMethod(AvailablePaymentType.UNKNOWN) {
        companion object {
            val UNKNOWN = UnknownPaymentMethod()
        }
    }

    @JsonClass(generateAdapter = true)
    data class CardDetails(
        val details: Details,
    ) : PaymentMethod(AvailablePaymentType.CARD) {
        @JsonClass(generateAdapter = true)
        data class Details(
            val paymentWindowUrl: String?,
        )
    }

    @JsonClass(generateAdapter = true)
    data class WalletDetails(
        val details: Details,
    ) : PaymentMethod(AvailablePaymentType.WALLET) {
        @JsonClass(generateAdapter = true)
        data class Details(
            val addressCountries: List<String>,
            val currency: String,
            val rebuildAmount: List<Int>,
            val cards: List<CardInfo>,
        )

        @JsonClass(generateAdapter = true)
        data class CardInfo(
            val cardId: String,
            val vendor: String?,
            val lastFourDigits: String?,
            val expiryDate: String?,
        )
    }
}
