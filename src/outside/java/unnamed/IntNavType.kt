/*
 * Navigation argument type named "integer" that stores Int values in a Bundle. It parses decimal
 * text, or text prefixed with 0x as hexadecimal.
 */
package unnamed

import android.os.Bundle

class IntNavType(isNullableAllowed: Boolean) : NavArgumentType<Int?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): Int? {
        return bundle.readInt(key)
    }

    override fun parseValue(value: String): Int {
        // For example, "0x1F" parses as 31 and "42" as 42; text that fails to parse throws
        // NumberFormatException.
        return if (value.startsWith("0x")) {
            value.substring(startIndex = 2).toInt(radix = 16)
        } else {
            value.toInt()
        }
    }

    override fun put(bundle: Bundle, key: String, value: Int?) {
        bundle.putInt(key, value!!)
    }

    override fun getName(): String {
        return "integer"
    }
}
