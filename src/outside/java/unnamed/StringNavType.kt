/*
 * A navigation argument type for strings that may be null: a null value is stored as a null bundle
 * entry and serialized as the literal text null, and parseValue maps that text back to null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType

class StringNavType(

    isNullableAllowed: Boolean,
) : NavType<String?>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: String?) {

        if (value != null) {

            BundleWriter.putString(key, value, bundle)
        } else {

            BundleWriter.putNull(bundle, key)
        }
    }

    override fun get(bundle: Bundle, key: String): String? {

        // An absent key and a key holding null both read as null.
        return if (BundleHelper.contains(bundle, key) && !BundleHelper.isNull(bundle, key)) {

            // A key that holds a non-null entry but yields no string goes to the
            // missing-saved-state error.
            bundle.getString(key) ?: HeapOps.throwMissingSavedState(key)
        } else {

            null
        }
    }

    override fun parseValue(value: String): String? {

        return if (value == "null") null else value
    }

    override fun serializeValue(value: String?) = value?.let { StringUriParser.encode(it) } ?: "null"

    override fun getTypeName(): String = "string"
}
