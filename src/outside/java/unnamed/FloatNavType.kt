/*
 * Navigation argument type for Float values, stored in bundles as floats and parsed from route
 * strings with toFloat, which throws on text such as "abc".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType

class FloatNavType(allowsNull: Boolean) :
    NavType<Float>(allowsNull) {
    override val name: String
        get() = "float"

    override operator fun get(bundle: Bundle, key: String): Float? {
        return BundleHelper.readFloat(bundle, key)
    }

    override fun parseValue(value: String): Float {
        return value.toFloat()
    }

    override fun put(bundle: Bundle, key: String, value: Float) {
        bundle.putFloat(key, value)
    }
}
