/*
 * Models a stored payment device read from JSON, with provider-specific fields kept in the loose
 * data map. Only paymentMethod is fixed at construction, parsed from type. Every other getter
 * reads the map again on each access, and most return null when the map or key is absent. Card and
 * bank numbers are cut to their last four characters before display.
 */
package net.quarotro.android.payments.core.models

import androidx.annotation.Keep
import java.util.Locale
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.core.PaymentMethodName.AFTER_PAY
import net.quarotro.android.payments.core.PaymentMethodName.AFTER_PAY_DIRECT_DEBIT
import net.quarotro.android.payments.core.PaymentMethodName.BILLOGRAM_DIRECT_DEBIT
import net.quarotro.android.payments.core.PaymentMethodName.SEPA
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.android.payments.core.type.DistributionType
import com.squareup.moshi.JsonClass
import unnamed.MapExtractor

@JsonClass(generateAdapter = true)
@Keep
data class PaymentDeviceV2 (
    @JvmField val id: Long = 0,
    @JvmField val type: String,
    @JvmField val data: Map<String, Any>? = null,
    @JvmField val anprCompatible: Boolean = true
) {
    /**
     * Resolved once when the object is built, so the iban and distributionType getters branch on
     * this stored value.
     */
    val paymentMethod = PaymentMethodName.fromValue(type)

    fun String?.equalsIgnoreCase(other: String?) = this.equals(other, ignoreCase = true)

    companion object {
        const val DISTRIBUTION_TYPE = "distributionType"

        // Stores the enum's name as type, and a null card number leaves data null rather than an
        // empty map.
        @JvmStatic
        fun createWithCard(paymentType: PaymentMethodType, cardNumber: String?): PaymentDeviceV2 =
            PaymentDeviceV2(type = paymentType.name, data = if (cardNumber != null) mapOf("cardNumber" to cardNumber) else null)
    }

    val cardExpDate
        get() = data?.let { MapExtractor.getString("cardExpDate", it) }

    /**
     * Matches the stored text exactly, so "aboutToExpire" gives ABOUT_TO_EXPIRE while
     * "AboutToExpire" or any unknown text gives null.
     */
    val cardExpStatus: CardExpiryStatus?
        get() = data?.let { MapExtractor.getString("cardExpStatus", it) }?.let { status ->
            CardExpiryStatus.values().find { it.status == status }
        }

    /**
     * A full cardNumber wins; otherwise maskedCardNumber is cut to its last four characters.
     */
    val cardNumber: String?
        get() = MapExtractor.getString("cardNumber", data) ?: MapExtractor.getString("maskedCardNumber", data)?.takeLast(4)

    val distributionType: DistributionType?
        get() = if (paymentMethod == AFTER_PAY) {
            // Only the first character is normalised; the rest must match exactly
            val distributionType = data?.get(DISTRIBUTION_TYPE)?.toString()
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
            when {
                distributionType == DistributionType.EMAIL.value -> DistributionType.EMAIL
                distributionType == DistributionType.SMS.value -> DistributionType.SMS
                distributionType == DistributionType.PAPER.value -> DistributionType.PAPER
                // Any present but unmatched value gives UNKNOWN, including a non-string turned
                // into text by toString; only a missing key or null data gives null.
                distributionType != null -> DistributionType.UNKNOWN
                else -> null
            }
        } else null

    /**
     * takeLast(4) returns the whole string when it is shorter than four characters.
     */
    val iban: String?
        get() = when (paymentMethod) {
            SEPA -> MapExtractor.getString("iban", data)?.takeLast(4)
            AFTER_PAY_DIRECT_DEBIT, BILLOGRAM_DIRECT_DEBIT -> MapExtractor.getString("maskedIban", data)?.takeLast(4)
            else -> null
        }

    val paymentType: String
        get() = MapExtractor.getString("cardVendor", data) ?: type
}
