package unnamed

import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.navigation.NavType
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel
import kotlinx.serialization.json.Json

class CorporateRegistrationFormNavType(isNullableAllowed: Boolean) :
    NavType<ArgModel>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): ArgModel? =
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(
                key,
                ArgModel::class.java
            )
        } else {
            bundle.getParcelable<ArgModel>(key)
        }

    override fun parseValue(value: String): ArgModel {
        // Flag 10 combines NO_WRAP and URL_SAFE, so the string must be URL-safe Base64 with no
        // line breaks.
        val decoded = String(Base64.decode(value, 10), Charsets.UTF_8)
        return Json.decodeFromString(ArgModel.serializer(), decoded)
    }

    override fun put(bundle: Bundle, key: String, value: ArgModel) {
        bundle.putParcelable(key, value)
    }
}
