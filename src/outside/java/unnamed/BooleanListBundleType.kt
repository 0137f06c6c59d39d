/*
 * Navigation argument type for a list of booleans. Each string parses through the built-in boolean
 * type into a one-element list, and repeated values append to it. The list is stored in a Bundle
 * as a boolean array, with an explicit null marker for a null list.
 */
package unnamed

import android.os.Bundle

class BooleanListBundleType(nullableAllowed: Boolean) : CollectionNavigationType<List<Boolean>>(nullableAllowed) {
    override fun getTypeName(): String {
        return "List<Boolean>"
    }

    override fun fromString(value: String): List<Boolean> {
        return listOf(BuiltInNavTypes.boolType.fromString(value))
    }

    override fun appendValue(
        currentValue: List<Boolean>?,
        newValue: String
    ): List<Boolean> {
        return if (currentValue != null) {
            // plus returns a new list: [true] with "false" becomes [true, false].
            currentValue.plus(fromString(newValue))
        } else {
            fromString(newValue)
        }
    }

    override fun put(bundle: Bundle, key: String, value: List<Boolean>?) {
        if (value != null) {
            val array: BooleanArray? = value.toBooleanArray()
            bundle.putBooleanArray(key, array)
        } else {
            BundleWriter.putNull(bundle, key)
        }
    }

    override fun get(bundle: Bundle, key: String): List<Boolean>? {
        // A missing key and a stored null both read back as null.
        return if (BundleReader.contains(bundle, key) && !BundleReader.isNull(bundle, key)) {
            val array: BooleanArray = bundle.getBooleanArray(key) ?: BundleErrors.keyNotFound(key)
            array.toList()
        } else {
            null
        }
    }

    override fun valueEquals(a: List<Boolean>?, b: List<Boolean>?): Boolean {
        val arrayA: Array<Boolean>? = a?.toTypedArray()
        val arrayB: Array<Boolean>? = b?.toTypedArray()
        // Compares element by element; two null lists are equal.
        return arrayA.contentDeepEquals(arrayB)
    }

    override fun getSelected(): List<Boolean> {
        return emptyList()
    }

    /**
     * A null selection gives an empty list rather than null.
     */
    override fun toStrings(selected: List<Boolean>?): List<String> {
        if (selected != null) {
            return selected.map { it.toString() }
        } else {
            return emptyList()
        }
    }
}
