package io.mitavik.utils.extensions

// MARK: - Standard Map Extensions

/**
 * Returns the difference between two Maps, in effect
 * subtracting the key-value pairs from [otherZone] from this Map.
 * Key-values in [otherZone] that do not share a key in `this` Map
 * are ignored.
 * Ex:  This contains two pairs: [1,2] and [3,4]
 *      [otherZone] contains one Pair: [1,2]
 *      Returned value has one pair: [3,4]
 */
infix fun <K, V> Map<K, V>.difference(otherZone: Map<K, V>): Map<K, V> {
    // Keys present in otherZone are removed whatever their values, so [1,9] also removes [1,2].
    val result = HashMap(this)
    entries.forEach { thisEntry ->
        if (otherZone.containsKey(thisEntry.key)) {
            result.remove(thisEntry.key)
        }
    }

    return result
}

/**
 * Returns the sum of two Maps, in effect
 * concatenating the key-value pairs from [otherZone] and `this` Map.
 * Key-values in [otherZone] that do not share a key `this` Map
 * are added to the returned value. If there is a pair in [otherZone] that is a duplicate
 * of one in this Map, it is excluded from the returned value.
 * Ex:  This contains two pairs: [1,2] and [3,4]
 *      [otherZone] contains two Pairs: [5,6] and [1,2]
 *      Returned value has three pairs: [1,2] [3,4] and [5,6]
 */
infix fun <K, V> Map<K, V>.sum(otherZone: Map<K, V>): Map<K, V> {
    // On a shared key this map's value wins, even if the values differ.
    val result = HashMap(this)
    otherZone.entries.forEach { otherEntry ->
        if (!result.containsKey(otherEntry.key)) {
            // Only keys missing from this map are copied from otherZone.
            result[otherEntry.key] = otherEntry.value
        }
    }

    return result
}

// MARK: - Immutable Map Extensions

/**
 * Clone a Map and append a new Key/Value Pair
 */
fun <K, V : Any?> Map<K, V>.cloneAndAppend(key: K, value: V): Map<K, V> {
    // The receiver is not modified; the copy gets the new pair, replacing any existing value for
    // key.
    val above = this
    val result = above.toMutableMap()
    result[key] = value
    return result
}
