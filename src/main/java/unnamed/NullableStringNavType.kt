/*
 * Defines a navigation argument type that ignores its input: put stores nothing, get always
 * returns null, parseValue always returns the text "null", and the name is "unknown".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType

class NullableStringNavType(isNullableAllowed: Boolean) :
    NavType<String>(isNullableAllowed = isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: String) {
        // Values of this type are never written to the bundle.
    }

    override fun get(bundle: Bundle, key: String): String? {
        return null
    }

    override fun parseValue(value: String): String {
        return "null"
    }

    override val name: String
        get() = "unknown"

    companion object {
        /**
         * The shared instance is built with nullable values disallowed.
         */
        @JvmField
        val NULLABLE_INSTANCE = NullableStringNavType(false)
    }
}
