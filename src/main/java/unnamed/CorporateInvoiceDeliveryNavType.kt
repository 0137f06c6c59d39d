package unnamed

import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.navigation.NavType

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel
import kotlinx.serialization.json.Json

/**
 * Nav type for [ArgModel] arguments, parsed from Base64-encoded JSON.
 *
 * @param isNullableAllowed A boolean flag indicating whether the argument can be null.
 */
class CorporateInvoiceDeliveryNavType(isNullableAllowed: Boolean) :
    NavType<ArgModel>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): ArgModel? {
        // API 33 introduced the type-checked getParcelable overload; older versions use the
        // deprecated untyped call.
        return if (Build.VERSION.SDK_INT >= 33) {
            // Reads under key, the same key that put writes under.
            bundle.getParcelable(key, ArgModel::class.java)
        } else {
            bundle.getParcelable(key)
        }
    }

    override fun parseValue(value: String): ArgModel {
        // Values are URL-safe Base64 without line breaks, decoded to JSON text before
        // deserialization.
        val json = String(Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
        return Json.Default.decodeFromString(ArgModel.serializer(), json)
    }

    override fun put(bundle: Bundle, key: String, value: ArgModel) {
        bundle.putParcelable(key, value)
    }
}
