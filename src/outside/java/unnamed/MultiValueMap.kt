/*
 * Maps each key to a single value or, once the key has several, to a MutableObjectList of them,
 * stored in a ScopeSetMap. add keeps a lone value unwrapped and wraps values on the second add.
 * removeLast and removeValuesIf drop the key when nothing is left and rewrite the entry through
 * map.set when b reaches 1. values walks the map's metadata groups to gather every stored value.
 */
package unnamed

import androidx.collection.ObjectList

@JvmInline
public value class MultiValueMap<K, V>(public val map: ScopeSetMap<Any, Any>) {

    public constructor() : this(ScopeSetMap(null))

    /**
     * Example: add(k, a) stores a itself; add(k, b) replaces it with a new list given a and then
     * b; a later add(k, c) passes c to g on that same list.
     */
    public fun add(key: Any, value: Any) {
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val current = if (isNew) null else map.values[index]
        var newValue: Any = value
        if (current != null) {
            if (current is MutableObjectList<*>) {
                @Suppress("UNCHECKED_CAST")
                val list = current as MutableObjectList<Any>
                list.g(value)
                newValue = list
            } else {
                val list = MutableObjectList<Any>(2)
                list.g(current)
                list.g(value)
                newValue = list
            }
        }
        if (isNew) {
            // A negative index is the inverted slot reserved for the new key.
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = newValue
            return
        }
        map.values[index] = newValue
    }

    /**
     * Returns null for an absent key. For a list, the element at index b - 1 is read before l is
     * called with that index. A lone value is returned and its key is removed.
     */
    public fun removeLast(key: ContentKey): Any? {
        val value = map.get(key) ?: return null
        if (value is MutableObjectList<*>) {
            if (value.d()) {
                throw NoSuchElementException("List is empty.")
            }
            val lastIndex = value.b - 1
            val last = value.b(lastIndex)
            value.l(lastIndex)
            // Both checks run in turn: an emptied list removes the key, and a list whose b is 1 is
            // written back through map.set with a().
            if (value.d()) {
                map.remove(key)
            }
            if (value.b == 1) {
                map.set(key, value.a())
            }
            return last
        }
        map.remove(key)
        return value
    }

    /**
     * Does nothing for an absent key, and a lone value is removed only when predicate accepts it.
     */
    public fun removeValuesIf(key: ContentKey, predicate: (Any?) -> Boolean) {
        val value = map.get(key) ?: return
        if (value is MutableObjectList<*>) {
            val list: ObjectList<*> = value
            val size = list.b
            val content = list.a
            var removed = 0
            // Compacts the list in place, moving each element left by the number already removed.
            // Example: size 3, content [a, x, b], predicate true only for x; content becomes [a,
            // b, null] and b drops to 2.
            for (index in 0 until size) {
                content[index - removed] = content[index]
                if (predicate(content[index])) {
                    removed++
                }
            }
            // The freed tail is set to null so the removed elements are no longer referenced from
            // content.
            content.fill(null, size - removed, size)
            list.b -= removed
            if (list.d()) {
                map.remove(key)
            }
            if (list.b == 1) {
                map.set(key, list.a())
                return
            }
        } else if (predicate(value)) {
            map.remove(key)
        }
    }

    /**
     * An empty map returns the shared ObjectListDefaults.emptyList rather than allocating a new
     * list.
     */
    public fun values(): MutableObjectList<Any?> {
        if (map.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return ObjectListDefaults.emptyList as MutableObjectList<Any?>
        }
        val result = MutableObjectList<Any?>(null)
        val values = map.values
        val metadata = map.metadata
        // Each metadata Long packs one byte per slot for a group of eight. lastIndex is the index
        // of the last group, and the slot at (i shl 3) + j holds the matching value.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip groups whose slots are all empty or deleted.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last group holds only seven slots.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    // For i below lastIndex, (i - lastIndex).inv() is non-negative, so ushr 31
                    // gives 0 and the group has 8 slots. At i == lastIndex the inversion is -1,
                    // which gives 1 and so 7 slots.
                    for (j in 0 until slotCount) {
                        // A metadata byte below 0x80 marks a full slot.
                        if ((slot and 0xffL) < 128L) {
                            val value = values[(i shl 3) + j]
                            if (value is MutableObjectList<*>) {
                                @Suppress("UNCHECKED_CAST")
                                result.h(value as MutableObjectList<Any?>)
                            } else {
                                result.g(value)
                            }
                        }
                        // Shifting right by 8 moves the next slot's byte into the low bits tested
                        // above.
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        return result
                    }
                }
                if (i == lastIndex) {
                    return result
                }
                i++
            }
        }
        return result
    }
}
