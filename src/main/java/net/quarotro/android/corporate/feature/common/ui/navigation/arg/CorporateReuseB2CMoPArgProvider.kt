/*
 * Carries payment devices and two billing account ids between screens as one model that can travel
 * either as a Parcelable or as JSON text. Its string form runs the generated serializer, which
 * also covers the nested devices.
 */
package net.quarotro.android.corporate.feature.common.ui.navigation.arg

import android.os.Parcelable
import android.util.Base64
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

interface CorporateReuseB2CMoPArgProvider {

    companion object {

        @Parcelize
        @Serializable
        data class ArgModel(
            val paymentDevices: List<PaymentDeviceV2>,
            val privateBillingAccountId: Long,
            val businessBillingAccountId: Long,
        ) : Parcelable {

            // String form is the JSON encoding wrapped in URL-safe, unwrapped Base64.
            override fun toString() =
                Json.encodeToString(serializer(), this)
                    .toByteArray(Charsets.UTF_8)
                    .let {
                        // URL_SAFE swaps '+' and '/' for '-' and '_', and NO_WRAP drops line
                        // breaks, so the whole value comes out as one line.
                        Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP)
                    }

            /**
             * data is nullable, and a null map encodes as JSON null.
             */
            @Parcelize
            @Serializable
            data class PaymentDeviceV2(
                val id: Long,
                val type: String,
                val data: Map<String, String>?,
                val anprCompatible: Boolean,
            ) : Parcelable
        }
    }
}
