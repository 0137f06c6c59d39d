/*
 * A navigation argument type for a list of longs, stored in a Bundle as a long array. The default
 * selected value is an empty list. Parsing one string yields a one-item list, and addValue appends
 * to any previous list.
 */
package unnamed

import android.os.Bundle

class LongListNavType(z: Boolean) : ChoiceOptions<Any?>(z) {
    override val selected: Any?
        get() {
            return emptyList<Long>()
        }

    override fun readFromBundle(
        bundle: Bundle,
        key: String
    ): Any? {
        // Returns null when the key is absent or holds an explicit null; a present value that is
        // not a long array reaches the missing-state throw.
        if (BundleHelper.hasValue(bundle, key) && !BundleHelper.isNullValue(bundle, key)) {
            val longArray = bundle.getLongArray(key)
            if (longArray == null) {
                HeapOps.throwMissingSavedState(key)
                throw NullPointerException()
            }
            return longArray.toList()
        }
        return null
    }

    override fun toStringValues(o: Any?): List<String> {
        @Suppress("UNCHECKED_CAST")
        val values = o as List<Long>?
        if (values != null) {
            // Each element becomes its decimal string; a null list gives an empty list.
            return values.map { it.toLong().toString() }
        }
        return emptyList()
    }

    override fun getTypeName(): String {
        return "List<Long>"
    }

    override fun addValue(o: Any?, str: String): Any {
        @Suppress("UNCHECKED_CAST")
        val previous = o as List<Long>?
        val longNavType = NavTypes.LongType
        if (previous != null) {
            // Builds a new list and leaves previous unchanged.
            return previous + listOf(longNavType.parseValue(str))
        }
        return listOf(longNavType.parseValue(str))
    }

    override fun parseValue(value: String): Any {
        return listOf(NavTypes.LongType.parseValue(value))
    }

    override fun writeToBundle(bundle: Bundle, key: String, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val values = value as List<Long>?

        if (values != null) {
            val longArray: LongArray = values.toLongArray()
            bundle.putLongArray(key, longArray)
        } else {
            // A null list removes the key instead of storing null.
            BundleRemover.remove(bundle, key)
        }
    }

    /**
     * Compares element by element: two nulls are equal, but null and an empty list are not.
     */
    override fun valueEquals(o: Any?, o1: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val array = (o as List<Long>?)?.toTypedArray()
        @Suppress("UNCHECKED_CAST")
        val array2 = (o1 as List<Long>?)?.toTypedArray()
        return array.contentDeepEquals(array2)
    }

}
