/*
 * Navigation argument type for ArgModel. A route string is Base64-decoded, read as UTF-8 JSON and
 * deserialized. Bundle storage uses Parcelable under the given key.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider.Companion.ArgModel

class CorporateReuseB2CMoPNavType(isNullableAllowed: Boolean) :
    NavType<ArgModel>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): ArgModel? {
        // API 33 and up use the class-typed getParcelable. Older versions use the untyped call and
        // a nullable cast, which gives null when the key is absent.
        if (Build.VERSION.SDK_INT >= 33) {
            // Reads under key, the same key that put stores under.
            return bundle.getParcelable(key, ArgModel::class.java)
        }
        return bundle.getParcelable(key) as ArgModel?
    }

    override fun parseValue(value: String): ArgModel {
        val bytes = Base64.decode(value, 10)!! // Base64.URL_SAFE | Base64.NO_WRAP
        val decodedString = String(bytes, Charsets.UTF_8)
        return Json.Default.decodeFromString(ArgModel.serializer(), decodedString)
    }

    override fun put(bundle: Bundle, key: String, model: ArgModel) {
        bundle.putParcelable(key, model)
    }
}
