/*
 * Navigation argument type for nullable int arrays. It reads and writes arrays in a Bundle, parses
 * each string value into a one-element array, and appends parsed values to an existing array.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType

class IntArrayNavType(allowNullable: Boolean) : ChoiceOptions<IntArray?>(allowNullable) {

    override fun get(bundle: Bundle, key: String): IntArray? {
        // A missing key or an explicitly null key yields null. A present, non-null key whose array
        // reads as null goes to HeapOps.throwMissingSavedState.
        if (!BundleHelper.contains(bundle, key) || BundleHelper.isNull(bundle, key)) return null

        return bundle.getIntArray(key) ?: HeapOps.throwMissingSavedState(key)
    }

    override fun getTypeName(): String = "integer[]"

    override fun getSelected(): IntArray = IntArray(0)

    /**
     * For example, values [1,2] with "3" give [1,2,3], and null values with "3" give [3].
     */
    override fun appendFromString(values: IntArray?, value: String): IntArray {
        return if (values != null) {
            values + parseIntArray(value)
        } else {
            parseIntArray(value)
        }
    }

    override fun fromString(value: String): IntArray = parseIntArray(value)

    override fun putInBundle(bundle: Bundle, key: String, values: IntArray?) {
        if (values != null) bundle.putIntArray(key, values) else BundleRemover.remove(bundle, key)
    }

    /**
     * Both arrays are boxed so their contents can be compared; two nulls compare equal.
     */
    override fun valueEquals(first: IntArray?, second: IntArray?): Boolean {
        return first?.toTypedArray().contentDeepEquals(second?.toTypedArray())
    }

    override fun toStringList(values: IntArray?): List<String> {
        return values?.map { it.toString() }.orEmpty()
    }

    companion object {

        @JvmStatic
        fun parseIntArray(value: String): IntArray = intArrayOf((NavType.intType.fromString(value) as Number).toInt())
    }
}
