/*
 * Stores entries of three or four ints in one flat array that grows on demand, where size counts
 * the slots in use. sortRange and swapEntries reorder entries in place, and they assume triples
 * aligned at multiples of three from start.
 */
package unnamed

class IndexedIntBuffer(initialCapacity: Int) {
    @JvmField
    var data = IntArray(initialCapacity)

    @JvmField
    var size = 0

    /**
     * The first two values are stored offset by midCoord, so the entry (5, 9, 2) is written as 7,
     * 11, 2.
     */
    fun appendTriple(index: Int, endCoord: Int, midCoord: Int) {
        val currentSize = size
        val array = data
        // The array doubles when the entry would reach its end, not only when it would pass it:
        // with capacity 6 and size 3, the test 3 + 3 >= 6 grows it to 12.
        if (currentSize + 3 >= array.size) {
            data = array.copyOf(array.size * 2)
        }
        val newArray = data
        newArray[currentSize] = index + midCoord
        newArray[currentSize + 1] = endCoord + midCoord
        newArray[currentSize + 2] = midCoord
        size = currentSize + 3
    }

    fun appendQuad(index: Int, endCoord: Int, startTexCoord: Int, endTexCoord: Int) {
        val currentSize = size
        val array = data
        if (currentSize + 4 >= array.size) {
            data = array.copyOf(array.size * 2)
        }
        val newArray = data
        newArray[currentSize] = index
        newArray[currentSize + 1] = endCoord
        newArray[currentSize + 2] = startTexCoord
        newArray[currentSize + 3] = endTexCoord
        size = currentSize + 4
    }

    // Quicksort over entries of three ints, ordered by the first and then the second value.
    fun sortRange(start: Int, end: Int) {
        if (start < end) {
            // The pivot is the entry at end, which is that entry's first slot, and i marks the
            // last entry not greater than the pivot. With triples at 0, 3 and 6 and end 6, i
            // starts at -3.
            var i = start - 3
            for (j in start until end step 3) {
                if (
                    data[j] < data[end] ||
                    (data[j] == data[end] && data[j + 1] <= data[end + 1])
                ) {
                    i += 3
                    swapEntries(i, j)
                }
            }
            // This places the pivot at i + 3, then sorts each side without it. A side where start
            // >= end stops the recursion.
            swapEntries(i + 3, end)
            sortRange(start, i)
            sortRange(i + 6, end)
        }
    }

    fun swapEntries(a: Int, b: Int) {
        data.apply {
            val tmp = this[a]
            this[a] = this[b]
            this[b] = tmp
            val tmp1 = this[a + 1]
            this[a + 1] = this[b + 1]
            this[b + 1] = tmp1
            val tmp2 = this[a + 2]
            this[a + 2] = this[b + 2]
            this[b + 2] = tmp2
        }
    }
}
