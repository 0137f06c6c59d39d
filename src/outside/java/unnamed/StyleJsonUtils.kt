/*
 * concatenate joins three strings in order. parseColor converts a JSON string with
 * ColorUtils.rgbaToColor and throws a NullPointerException naming expression if the string is
 * null.
 */
package unnamed

import com.google.gson.JsonElement
import com.mapbox.maps.extension.style.utils.ColorUtils

object StyleJsonUtils {
    @JvmStatic
    fun concatenate(
        array: String,
        type: String,
        variable: String,
    ): String {
        return array + type + variable
    }

    @JvmStatic
    fun parseColor(
        color: JsonElement,
        expression: String,
        colorUtils: ColorUtils,
    ): Int? {
        val asString: String = color.asString ?: throw NullPointerException("$expression must not be null")
        return colorUtils.rgbaToColor(asString)
    }
}
