/*
 * Maps the JSON of the payments screen to Kotlin types through Moshi. The top-level response holds
 * a title, info texts, payment methods, an optional credit card block and metadata. Each type is
 * marked for a generated adapter, which converts it to and from JSON.
 */
package net.quarotro.android.mvvm.payments.repo.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every top-level property is nullable, so a body missing any key still decodes at this level;
 * required fields exist only in the nested types.
 */
@JsonClass(generateAdapter = true)
data class PaymentsScreenResponse(
    val title: String?,
    val infoTexts: List<InfoText>?,
    @Json(name = "paymentMethods")
    val _paymentMethods: List<PaymentMethod>?,
    val creditCard: CreditCard?,
    val metadata: MetaData?,
) {
    @JsonClass(generateAdapter = true)
    data class InfoText(
        @Json(name = "icon")
        val iconName: String?,
        val text: String
    )

    @JsonClass(generateAdapter = true)
    data class PaymentMethod(
        @Json(name = "icon")
        val iconName: String,
        val text: String,
        val action: String,
    )

    @JsonClass(generateAdapter = true)
    data class CreditCard(
        val url: String,
        val webViewHeight: Int,
        val disclaimerText: String,
        @Json(name = "logo")
        val paymentProviderLogo: String,
        val headers: Map<String, String>?
    )

    @JsonClass(generateAdapter = true)
    data class MetaData(
        val currentPaymentDeviceId: Int?,
    )

    companion object {
        /**
         * A shared instance with an empty title, empty lists and no credit card or metadata. A
         * decoded response whose keys were absent differs from it: its lists would be null rather
         * than empty.
         */
        val EMPTY = PaymentsScreenResponse(
            title = "",
            infoTexts = listOf(),
            _paymentMethods = listOf(),
            creditCard = null,
            metadata = null
        )
    }
}
