/*
 * Indexes a list of sized items by key, storing for each one its position and its offset, the
 * running sum of the sizes before it. When an item's size changes, updateItemSize rewrites that
 * entry. It then shifts by the size difference the offsets of entries at or past the old offset
 * that are not listed before the item, so later offsets follow without rebuilding the map.
 */
package unnamed

import java.util.ArrayList

class ItemOffsetIndex(val startIndex: Int, val items: ArrayList<ItemSize>) {
    val offsetsByKey: lyb<OffsetItem>

    var currentIndex = 0

    val pendingItems = ArrayList<Any>()
    val lazyCache = lazy(IndexedPairsProvider(this))

    init {
        if (startIndex < 0) {
            jpe.a("Invalid start index")
        }
        // Offsets are running sums: sizes 10, 20 and 30 give offsets 0, 10 and 30.
        var accumulatedOffset = 0
        val map = lyb<OffsetItem>()
        val length = items.size

        for (index in 0 until length) {
            val item = items[index]
            val key = item.key
            val size = item.size
            map.i(key, OffsetItem(index, accumulatedOffset, size))
            accumulatedOffset += size
        }

        this.offsetsByKey = map
    }

    /**
     * Returns false for an unknown key and changes nothing. With offsets 0, 10 and 30, growing the
     * second item from 20 to 25 gives a diff of 5, so the third item moves to 35 and the first, at
     * 0, stays put. A shift that would make an offset negative is skipped.
     */
    fun updateItemSize(key: Int, newSize: Int): Boolean {
        val item = this.offsetsByKey.b(key) ?: return false
        val offsetBefore = item.offset
        val diff = newSize - item.size
        item.size = newSize

        if (diff != 0) {
            val values = this.offsetsByKey.c
            val metadata = this.offsetsByKey.a
            // Items listed before this one never move, even when they share its offset.
            val itemsBefore = this.items.takeWhile { it.key != key }.mapNotNull { this.offsetsByKey.b(it.key) }.toHashSet()
            val chunkCount = metadata.size - 2

            if (chunkCount >= 0) {
                var chunkIndex = 0

                // Walks the map's metadata words, eight one-byte slots per word. A byte below 128
                // marks a filled slot, whose value sits in values at chunkIndex*8 plus the slot
                // number. A word is skipped when each of its bytes has the high bit set and the
                // low bit clear, since none of them then marks a value.
                loop@ while (true) {
                    val chunk = metadata[chunkIndex]
                    if ((chunk.inv() shl 7 and chunk and -9187201950435737472L) != -9187201950435737472L) {
                        // Yields 7 for the last word, where chunkIndex equals chunkCount, and 8
                        // for every earlier word; a 7 also ends the loop below.
                        val maxBlock = 8 - (chunkIndex - chunkCount).inv().ushr(31)
                        var chunkValue = chunk

                        for (chunkBlockIndex in 0 until maxBlock) {
                            if ((chunkValue and 255L) < 128L) {
                                val itemByIndex = values[(chunkIndex shl 3) + chunkBlockIndex] as OffsetItem
                                if (itemByIndex.offset >= offsetBefore && itemByIndex != item && itemByIndex !in itemsBefore) {
                                    val newOffset = itemByIndex.offset + diff
                                    if (newOffset >= 0) {
                                        itemByIndex.offset = newOffset
                                    }
                                }
                            }

                            chunkValue = chunkValue shr 8
                        }

                        if (maxBlock != 8) {
                            break
                        }
                    }

                    if (chunkIndex == chunkCount) {
                        break
                    }

                    ++chunkIndex
                }
            }
        }

        return true
    }
}
