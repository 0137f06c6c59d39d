/*
 * Parses a bundle's string under key as a Long; a null bundle, missing entry or non-numeric text
 * is logged and yields defaultValue.
 */
package unnamed

import android.os.Bundle

object AreaIdBundleReader {

    @JvmStatic
    fun readAreaId(bundle: Bundle?, key: String?, defaultValue: Long): Long = try {
        bundle!!.getString(key, "").toLong()
    } catch (exception: Exception) {
        Logger2.forest.logExceptionMessage(exception, "Failed to parse areaId from bundle")
        defaultValue
    }
}
