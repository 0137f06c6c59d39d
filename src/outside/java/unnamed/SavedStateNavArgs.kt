/*
 * Decoder that reads tagged values from a saved-state Bundle. Each tag is a Bundle key, and
 * typeMap supplies the NavType that reads it.
 */
package unnamed

import android.os.Bundle

import java.util.LinkedHashMap
import androidx.navigation.NavType

internal class SavedStateNavArgs(
    private val savedState: Bundle,
    private val typeMap: LinkedHashMap<String, NavType<*>>,
) : AbstractTaggedDecoder() {

    override fun containsTag(tag: String): Boolean = bundleContainsKey(savedState, tag)

    override fun decodeTaggedValue(tag: String): Any? {
        // A tag with no NavType in typeMap decodes to null rather than failing.
        val res = typeMap[tag]?.get(savedState, tag)
        return res
    }
}
