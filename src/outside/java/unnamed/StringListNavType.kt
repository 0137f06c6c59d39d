/*
 * Handles a navigation argument that is a list of strings, writing it to a Bundle as a string
 * array and reading it back as a list. A parsed value becomes a one-element list, and appendValue
 * grows the list when a value repeats.
 */
package unnamed

import android.os.Bundle

internal class StringListNavType(isNullableAllowed: Boolean) : NavTypeBase(isNullableAllowed) {
    override val selected: Any get() = emptyList<String>()

    override fun toSerializable(value: Any?): List<String> {
        // Each element is encoded on its own; a null list serializes as an empty list.
        return (value as List<String>?)?.map { UriEncoder.encode(it) } ?: emptyList()
    }

    override fun putValue(bundle: Bundle, key: String, value: Any?) {
        val list = value as List<String>?
        if (list != null) {
            BundleRemover.putStringArray(
                bundle,
                key,
                list.toTypedArray(),
            )
        } else {
            BundleRemover.putNull(bundle, key)
        }
    }

    override fun get(bundle: Bundle, key: String): Any? {
        // Only a present, non-null key is read; a missing key and a stored null both yield null.
        return if (BundleHelper.containsKey(bundle, key) && !BundleHelper.isNull(bundle, key)) {
            BundleHelper.getStringArray(bundle, key).toList()
        } else {
            null
        }
    }

    override val typeName: String
        get() = "List<String>"

    override fun appendValue(current: Any?, value: String): Any {
        val currentList = current as List<String>?

        return currentList?.plus(listOf(value)) ?: listOf(value)
    }

    override fun parseValue(value: String): Any {
        return listOf(value)
    }

    override fun valuesEqual(first: Any?, second: Any?): Boolean {
        // Compares element by element; two nulls are equal, and null against any list is not.
        return (first as List<String>?)?.toTypedArray() contentDeepEquals (second as List<String>?)?.toTypedArray()
    }
}
