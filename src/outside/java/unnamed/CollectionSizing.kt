/*
 * Holds a shared empty ScopeSetMap, a factory for new ones, a constant mask array, and integer
 * helpers for masks, sizes and probe indices.
 */
package unnamed

public val EmptyScopeMap: ScopeSetMap<Any, Any> = ScopeSetMap(0)

public fun <K, V> mapOf(): ScopeSetMap<K, V> {
    return ScopeSetMap()
}

@JvmField
public val BIT_MASKS: LongArray = longArrayOf(
    -9187201950435737345L,
    -1,
)

/**
 * Sets every bit up to the highest set bit of count: 5 gives 7, and 8 gives 15.
 */
public fun bitMaskFor(count: Int): Int {
    return if (count > 0) {
        -1 ushr Integer.numberOfLeadingZeros(count)
    } else {
        0
    }
}

public fun growCapacity(current: Int): Int {
    // 15 grows to 17; 7 is special-cased to 8.
    return if (current == 7) 8 else current + ((current - 1) / 7)
}

public fun shrinkCapacity(current: Int): Int {
    return if (current == 7) 6 else current - (current / 8)
}

public fun nextProbeIndex(current: Int): Int {
    return if (current == 0) 6 else (current * 2) + 1
}
