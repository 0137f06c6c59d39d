/*
 * Holds invoice delivery details in a data model that can be passed either as a Parcelable or as a
 * string, where toString turns it into JSON with the generated serializer and Base64-encodes the
 * resulting bytes.
 */
package net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature

import android.os.Parcelable
import android.util.Base64
import java.nio.charset.Charset
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * UTF-8 turns the JSON text into bytes before Base64 encoding, so any decoder of the string must
 * use the same charset.
 */
private val ENCODING_CHARSET: Charset = Charsets.UTF_8

class CorporateInvoiceDeliveryArgProvider {
    companion object {
        @Serializable
        @Parcelize
        data class ArgModel(
            var sdiCode: String,
            var pecEmail: String?,
            var street: String,
            var postalCode: String,
            var city: String
        ) : Parcelable {
            // JSON form of the model, encoded as URL-safe Base64 without line breaks
            override fun toString(): String =
                Base64.encodeToString(
                    Json.encodeToString(serializer(), this).toByteArray(ENCODING_CHARSET),
                    Base64.URL_SAFE or Base64.NO_WRAP
                )
        }
    }
}
