/*
 * Gson-mapped card details (brand, last four digits, expiry, status, source type and zip code)
 * that BillingMethod reads to build its label and pick its logo.
 */
package io.mitavik.payments.billing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CardInfo :PaymentInfo, Serializable {
    @SerializedName("cardBrand")
    var cardBrand: String? = null

    @SerializedName("last4Digits")
    var last4Digits: String? = null

    @SerializedName("expiryMonth")
    var expiryMonth = 0

    @SerializedName("expiryYear")
    var expiryYear = 0

    @SerializedName("cardStatus")
    var cardStatus: String? = null

    @SerializedName("externalSourceType")
    var externalSourceType: String? = null

    @SerializedName("zipCode")
    var zipCode: String? = null

    /**
     * Brand strings are lowercase and are matched by exact equality, so a cardBrand of "VISA"
     * matches none of them.
     */
    enum class Brands constructor(val brand: String) {
        VISA_BRAND("visa"), AMEX_BRAND("americanexpress"), MASTERCARD_BRAND("mastercard"), DISCOVER_BRAND("discover"), JCB_BRAND("jcb")
    }

    enum class CardStatus {
        PRIMARY,
        SECONDARY
    }
}
