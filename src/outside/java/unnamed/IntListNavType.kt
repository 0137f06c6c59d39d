/*
 * Defines a navigation argument type for a nullable list of ints, stored in a Bundle as an
 * IntArray. Each string is parsed by NavTypes.IntType. appendValue builds the list one value at a
 * time, and toStringList turns it back into strings.
 */
package unnamed

import android.os.Bundle

class IntListNavType(missingDefaultIntTypeImpl: Boolean) :
    ChoiceOptions<List<Int>?>(missingDefaultIntTypeImpl) {
    override fun get(bundle: Bundle, key: String): List<Int>? {
        // A missing key or an explicit null yields null. A key that is present but holds no int
        // array throws a missing-saved-state error.
        return if (!BundleHelper.containsKey(bundle, key) || BundleHelper.isNull(bundle, key)) {
            null
        } else (bundle.getIntArray(key) ?: HeapOps.throwMissingSavedState(key)).toList()
    }

    override val name: String
        get() = "List<Int>"

    override fun appendValue(value: List<Int>?, newValue: String): List<Int> {
        val single: IntNavType = NavTypes.IntType
        val list: List<Int>? = value
        // Example: value [1, 2] with newValue "3" gives [1, 2, 3], and a null value gives [3].
        return if (list != null) list + listOf(single.parseValue(newValue)) else listOf(single.parseValue(newValue))
    }

    override fun parseValue(value: String): List<Int> {
        return listOf(NavTypes.IntType.parseValue(value))
    }

    /**
     * A null list writes nothing, leaving any existing entry for the key unchanged.
     */
    override fun put(bundle: Bundle, key: String, value: List<Int>?) {
        val listWrapper: List<Int>? = value
        if (listWrapper != null) {
            val res: IntArray = listWrapper.toIntArray()
            bundle.putIntArray(key, res)
        }
    }

    override fun valuesEqual(value1: List<Int>?, value2: List<Int>?): Boolean {
        val list1: List<Int>? = value1
        val list2: List<Int>? = value2
        // Compares contents element by element. Two nulls are equal, while null versus an empty
        // list is not.
        return list1?.toTypedArray() contentDeepEquals list2?.toTypedArray()
    }

    override val selected: List<Int>?
        get() = emptyList()

    /**
     * Example: [4, 5] gives ["4", "5"], and null gives an empty list.
     */
    override fun toStringList(value: List<Int>?): List<String> {
        val set: List<Int>? = value
        if (set != null) {
            val destination = ArrayList<String>(set.size)
            val iterator: Iterator<Int> = set.iterator()
            while (iterator.hasNext()) {
                val it: Int = iterator.next()
                destination.add(it.toString())
            }
            return destination
        }
        return emptyList()
    }
}
