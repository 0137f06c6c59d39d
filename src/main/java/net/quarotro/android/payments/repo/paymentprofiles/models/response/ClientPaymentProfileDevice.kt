/*
 * Models the payment devices returned for a client's payment profile as a closed set of variants:
 * card, wallet, recurring Apple Pay, Google Pay and an unknown fallback. Each JSON-backed variant
 * holds its own fields and copies the shared ids and flags into a CommonDeviceParams passed to the
 * base class. Callers can therefore read commonParams without checking which variant they have.
 * Moshi generates an adapter for each annotated class and uses the Kotlin defaults when a flag is
 * absent from the JSON.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonClass

sealed class ClientPaymentProfileDevice(val commonParams: CommonDeviceParams) {

    /**
     * A missing data or paymentProfileDeviceId makes the generated adapter throw, because both are
     * non-null and have no default. The four boolean flags fall back to true, false, false and
     * false when absent.
     */
    @JsonClass(generateAdapter = true)
    data class CardDetails(
        val data: Data,
        val paymentProfileId: String?,
        val paymentProfileDeviceId: String,
        val anprCompatible: Boolean = true,
        val selectedForAnpr: Boolean = false,
        val selectedForSubscriptions: Boolean = false,
        val mitEnabled: Boolean = false
    ) : ClientPaymentProfileDevice(
        CommonDeviceParams(
            paymentProfileId,
            paymentProfileDeviceId,
            anprCompatible,
            selectedForAnpr,
            selectedForSubscriptions,
            mitEnabled
        )
    ) {

        @JsonClass(generateAdapter = true)
        data class Data(
            val cardExpStatus: String?,
            val cardExpDate: String?,
            val lastFourDigits: String?,
            val maskedCardNumber: String?,
            val cardVendor: String?,
            val zipCode: String?
        )
    }

    @JsonClass(generateAdapter = true)
    data class WalletDetails(
        val data: Data,
        val paymentProfileId: String?,
        val paymentProfileDeviceId: String,
        val anprCompatible: Boolean = true,
        val selectedForAnpr: Boolean = false,
        val selectedForSubscriptions: Boolean = false,
        val mitEnabled: Boolean = false
    ) : ClientPaymentProfileDevice(
        CommonDeviceParams(
            paymentProfileId,
            paymentProfileDeviceId,
            anprCompatible,
            selectedForAnpr,
            selectedForSubscriptions,
            mitEnabled
        )
    ) {

        /**
         * Both fields are required, so JSON lacking balance or currency fails parsing of the whole
         * wallet entry.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            val balance: Double,
            val currency: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class ApplePayRecurringDetails(
        val data: Data,
        val paymentProfileId: String?,
        val paymentProfileDeviceId: String,
        val anprCompatible: Boolean = true,
        val selectedForAnpr: Boolean = false,
        val selectedForSubscriptions: Boolean = false,
        val mitEnabled: Boolean = false
    ) : ClientPaymentProfileDevice(
        CommonDeviceParams(
            paymentProfileId,
            paymentProfileDeviceId,
            anprCompatible,
            selectedForAnpr,
            selectedForSubscriptions,
            mitEnabled
        )
    ) {

        @JsonClass(generateAdapter = true)
        data class Data(
            val cardExpDate: String?,
            val cardVendor: String?
        )
    }

    /**
     * Unlike the other variants, this one has no nested data and also accepts a null
     * paymentProfileDeviceId.
     */
    @JsonClass(generateAdapter = true)
    data class GooglePayDetails(
        val paymentProfileId: String?,
        val paymentProfileDeviceId: String?,
        val anprCompatible: Boolean = true,
        val selectedForAnpr: Boolean = false,
        val selectedForSubscriptions: Boolean = false,
        val mitEnabled: Boolean = false
    ) : ClientPaymentProfileDevice(
        CommonDeviceParams(
            paymentProfileId,
            paymentProfileDeviceId,
            anprCompatible,
            selectedForAnpr,
            selectedForSubscriptions,
            mitEnabled
        )
    )

    /**
     * Singleton fallback with no fields of its own; its shared params come from
     * CommonDeviceParams' no-argument defaults.
     */
    data object UnknownDetails :
        ClientPaymentProfileDevice(CommonDeviceParams()) {
        /**
         * Replaces the data object's default name-based string.
         */
        override fun toString(): String = "Unknown"
    }
}
