package unnamed

import java.util.ConcurrentModificationException

internal val EMPTY_LONG_ARRAY = LongArray(0)

// Each node occupies five consecutive ints in the index array.
internal fun getNodeOffset(idx: Int, nodeIndex: IntArray) = nodeIndex[idx * 5 + 3]

/**
 * Adds the set bits of the flags field above bit 30 to the count stored in the node's fifth int.
 */
internal fun countLeftChildren(idx: Int, nodeIndex: IntArray) =
    (nodeIndex[idx * 5 + 1] shr 30).countOneBits() + nodeIndex[idx * 5 + 4]

/**
 * Same as the left count but starts from bit 28, so the two bits above bit 30 are counted here
 * too.
 */
internal fun countRightChildren(idx: Int, nodeIndex: IntArray) =
    (nodeIndex[idx * 5 + 1] shr 28).countOneBits() + nodeIndex[idx * 5 + 4]

internal fun throwConcurrentModification(): Nothing =
    throw ConcurrentModificationException()

/** Set the lower 26 bits of a node's flags field, keeping the upper 6 bits. */
internal fun setNodeBits(nodeIndex: IntArray, idx: Int, count: Int) {
    // The mask keeps bits 26 to 31; count is not masked, so a value above 26 bits overwrites the
    // upper flags.
    nodeIndex[idx * 5 + 1] =
        (nodeIndex[idx * 5 + 1] and 0xfc000000.toInt()) or count.toUInt().toInt()
}

internal fun ArrayList<LocationHolder>.insertionPoint(location: Int, boundary: Int): Int {
    val index = binarySearchIndex(location, boundary)
    // Returns the position of a match, or the point where the location would be inserted when
    // absent.
    if (index >= 0) return index
    return -(index + 1)
}

/**
 * Binary search for a location entry in the locations array.
 * Returns the index if found, or (-(insertionPoint) - 1) if not found.
 */
internal fun ArrayList<LocationHolder>.binarySearchIndex(location: Int, boundary: Int): Int {
    // The list must be sorted by its shifted location for the search to be valid; an empty list
    // returns -1.
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midLocation = get(mid).location
        // Negative locations are shifted by the boundary before comparing.
        val midLocationCyclic = if (midLocation < 0) midLocation + boundary else midLocation

        val cmp = midLocationCyclic.compareTo(location)

        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}
