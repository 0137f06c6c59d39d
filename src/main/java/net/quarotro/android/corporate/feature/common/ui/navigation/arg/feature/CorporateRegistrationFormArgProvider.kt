/*
 * Holds corporate registration form fields in an immutable data model that can be passed either as
 * a Parcelable or as a string, where toString turns it into JSON with the generated serializer and
 * Base64-encodes the bytes.
 */
package net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature

import android.os.Parcelable
import android.util.Base64
import java.nio.charset.Charset
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Private to this file, so its name does not clash with the same-named constant elsewhere in the
 * package.
 */
private val ENCODING_CHARSET: Charset = Charsets.UTF_8

class CorporateRegistrationFormArgProvider {
    companion object {
        /**
         * The fields are val, so changing a value needs copy(); duns is the only field allowed to
         * be null.
         */
        @Serializable
        @Parcelize
        data class ArgModel(
            val firstName: String,
            val lastName: String,
            val organizationName: String,
            val organizationNumber: String,
            val email: String,
            val duns: String?,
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
