/*
 * Navigation argument type for float lists. It stores them in a Bundle as a float array and reads
 * them back as a List. String arguments are parsed one element at a time through t6c.h.
 */
package unnamed

import android.os.Bundle

class FloatListNavType(
    isNullableAllowed: Boolean,
) : NavTypeBase<List<Float>>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): List<Float>? {
        // Returns null when the key is absent or holds null. A present key without a float array
        // ends in throwMissingSavedState.
        return if (BundleHelper.containsKey(bundle, key) && !BundleHelper.isNull(bundle, key)) {
            val floatArray =
                bundle.getFloatArray(key)
                    ?: HeapOps.throwMissingSavedState(key)
            return floatArray.toList()
        } else {
            null
        }
    }

    override val typeName: String = "List<Float>"
    override fun appendValue(list: Any?, value: String): List<Float> {
        val floatType = t6c.h
        // Repeated string values accumulate: the first call starts a one-element list, and each
        // later call appends one parsed element.
        return if (list != null) {
            val parsedValue = floatType.parseValue(value)
            (list as List<Float>).plus(parsedValue)
        } else {
            val parsedValue = floatType.parseValue(value)
            listOf(parsedValue)
        }
    }

    override fun parseValue(value: String): Any {
        val parsedValue = t6c.h.parseValue(value)
        return listOf(parsedValue)
    }

    override fun putValue(
        bundle: Bundle,
        key: String,
        value: Any?,
    ) {
        if (value != null) {
            val values = (value as List<Float>).toFloatArray()
            bundle.putFloatArray(key, values)
        } else {
            // A null value removes the key rather than storing null, so get then returns null.
            BundleRemover.remove(bundle, key)
        }
    }

    override fun valueEquals(a: List<Float>?, b: List<Float>?): Boolean {
        // Compares element by element through boxed arrays. Two nulls are equal, but null and an
        // empty list are not.
        return a?.toTypedArray() contentDeepEquals b?.toTypedArray()
    }

    override val selected: List<Float> = emptyList<Float>()

    override fun valueToStrings(value: List<Float>?): List<String> {
        return if (value != null) (value).map { it.toString() } else emptyList()
    }
}
