/*
 * Lets navigation carry a PaymentDeviceSource argument by storing it in a Bundle as a kotlinx JSON
 * string. put encodes through serializeAsValue and get decodes through parseValue, so both
 * directions share the same default Json format. A value must be read back under the same key it
 * was written with.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json

class PaymentDeviceSourceNavType(isNullableAllowed: Boolean) :
    NavType<PaymentDeviceSource>(isNullableAllowed) {
    override val name: String
        get() = "PaymentDeviceSource"

    override fun put(bundle: Bundle, key: String, value: PaymentDeviceSource) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): PaymentDeviceSource? {
        // A missing key throws IllegalArgumentException instead of returning null, even though the
        // return type allows null; malformed JSON makes parseValue throw as well.
        return bundle.getString(key)?.let { parseValue(it) } ?: throw IllegalArgumentException("PaymentDeviceSource not found for key: $key")
    }

    override fun parseValue(value: String): PaymentDeviceSource {
        return Json.Default.decodeFromString(PaymentDeviceSource.serializer(), value)
    }

    override fun serializeAsValue(value: PaymentDeviceSource): String {
        return Json.Default.encodeToString(PaymentDeviceSource.serializer(), value)
    }

    companion object {
        @JvmField
        val NOT_NULLABLE = PaymentDeviceSourceNavType(isNullableAllowed = false)
    }
}
