/*
 * Stores rectangles in a flat LongArray, three longs per entry, each linked to a parent id. add
 * appends an entry and widens the nearest earlier parent's span to reach it. shiftRange walks a
 * subtree with an explicit stack and moves every descendant's bounds. setFlag rewrites one entry's
 * interactive bits, and forEachMatch reads the bounds back. entries and stack must be assigned
 * before the first add.
 */
package unnamed

// Each entry takes three longs: two packed bound pairs and a word holding flags, child count, parent id and id.
class PackedNodeList {
    lateinit var entries: LongArray
    /**
     * Scratch space for shiftRange, resized alongside entries.
     */
    lateinit var stack: LongArray

    /**
     * Counts longs, not entries, and grows by three per add.
     */
    @JvmField
    var size: Int = 0

    /**
     * Appends at index size. When parentId is non-negative, the nearest earlier entry with that id
     * gets its span set to reach the new entry. A depth other than -1 is used directly as the long
     * index where that backward search begins.
     */
    fun add(
        id: Int, t: Int, l: Int, b: Int, r: Int,
        parentId: Int, isFleet: Boolean, isTooltip: Boolean, interactive: Boolean, depth: Int
    ) {
        val e = entries
        val s = size
        val ns = s + 3
        size = ns
        // Grows even when exactly full: capacity doubles, or jumps to ns when doubling is not
        // enough, so an empty array goes straight to 3.
        if (e.size <= ns) {
            val newSize = maxOf(e.size * 2, ns)
            entries = e.copyOf(newSize)
            stack = stack.copyOf(newSize)
        }
        val ents = entries
        // Masking the low half keeps a negative l from sign-extending over t. For example, t=10
        // and l=20 pack to 10·2³²+20.
        ents[s] = (t.toLong() shl 32) or (l.toLong() and 0xFFFFFFFF)
        ents[s + 1] = (b.toLong() shl 32) or (r.toLong() and 0xFFFFFFFF)
        val parent = parentId and 0x1ffffff
        // Bit layout: 63 interactive, 62 tooltip, 61 isFleet, 60 always set here, 50–59 span
        // (starting at 0), 25–49 parent, 0–24 id.
        ents[s + 2] = (if (interactive) 1L shl 63 else 0L) or
                (if (isTooltip) 1L shl 62 else 0L) or
                (if (isFleet) 1L shl 61 else 0L) or
                (1L shl 60) or
                (Math.min(0, 1023).toLong() shl 50) or
                (parent.toLong() shl 25) or
                (id and 0x1ffffff).toLong()

        if (parentId >= 0) {
            // -1 starts the search for the parent at the previous entry
            var p = if (depth == -1) s - 3 else depth
            while (p >= 0) {
                if ((ents[p + 2].toInt() and 0x1ffffff) == parent) {
                    // Counts the entries from the parent to the new one; a parent at 0 and a new
                    // entry at 9 give 3. The count is capped at 1023, which shiftRange reads as
                    // "to the end".
                    val i = (s - p) / 3
                    ents[p + 2] = ents[p + 2] and NodeMasks.countClearMask or (Math.min(i, 1023).toLong() shl 50)
                    return
                }
                p -= 3
            }
        }
    }

    /**
     * pred is packed like a flags word: the id to match as parent, the first long index to scan,
     * and the span. Matching children are moved, and each child with a span is pushed so its own
     * children move too.
     */
    fun shiftRange(dx: Int, pred: Long, dy: Int) {
        val ents = entries
        var sp = 0
        val stack = stack
        stack[sp++] = pred
        while (sp > 0) {
            val bite = stack[--sp]
            val id = bite.toInt() and 0x1ffffff
            val start = (bite shr 25).toInt() and 0x1ffffff
            val tooComplicated = (bite shr 50).toInt() and 0x3ff
            // A span of 1023 scans to size. Otherwise start 3 with span 2 gives end 9 and checks
            // indices 3 and 6.
            val end = if (tooComplicated == 1023) size else start + tooComplicated * 3
            if (start < 0) break
            for (i in start until Math.min(ents.size - 2, end) step 3) {
                val e = ents[i + 2]
                if (((e shr 25).toInt() and 0x1ffffff) != id) continue
                val t = ents[i]
                val b = ents[i + 1]
                // dx goes to the high halves and dy to the low halves, with the same masking as
                // add.
                ents[i] =
                    (((t shr 32).toInt() + dx).toLong() shl 32) or (((t.toInt() + dy).toLong()) and 0xFFFFFFFF)
                ents[i + 1] =
                    (((b shr 32).toInt() + dx).toLong() shl 32) or (((b.toInt() + dy).toLong()) and 0xFFFFFFFF)
                // Copies bit 63 into bit 60. The arithmetic shift is masked to 0 or 1 first.
                ents[i + 2] = e or (((e shr 63) and 1) shl 60)
                if (((e shr 50).toInt() and 0x3ff) > 0) {
                    // The child keeps its id and span, and its scan starts just after it, where
                    // its children follow.
                    stack[sp++] = e and NodeMasks.startClearMask or (((i + 3) and 0x1ffffff).toLong() shl 25)
                }
            }
        }
    }

    /**
     * Only the first entry with this id is changed. The mask clears exactly bits 63 and 60, and
     * both are then set to flag.
     */
    fun setFlag(id: Int, flag: Boolean) {
        val idm = id and 0x1ffffff
        val ents = entries
        val sz = size
        for (i in 0 until Math.min(ents.size - 2, sz) step 3) {
            val e = ents[i + 2]
            if ((e.toInt() and 0x1ffffff) == idm) {
                ents[i + 2] = (if (flag) 1L shl 63 else 0L) or
                        (0x6fffffffffffffffL and e) or
                        (if (flag) 1L shl 60 else 0L)
                break
            }
        }
    }

    /**
     * Calls block at most once, for the first entry with this id. The high halves become minX and
     * maxX, and the low halves become minY and maxY.
     */
    inline fun forEachMatch(
        id: Int,
        crossinline block: (
            minX: Int,
            minY: Int,
            maxX: Int,
            maxY: Int,
        ) -> Unit,
    ) {
        val id = id and 0x1ffffff
        val ents = entries
        val size = size
        for (i in 0 until ents.size - 2 step 3) {
            if (i >= size) break
            if ((ents[i + 2].toInt() and 0x1ffffff) == id) {
                val t = ents[i]
                val b = ents[i + 1]
                block(
                    (t shr 32).toInt(),
                    t.toInt(),
                    (b shr 32).toInt(),
                    b.toInt()
                )
                break
            }
        }
    }

    companion object {
        @JvmStatic
        fun addOrDefault(
            target: PackedNodeList,
            id: Int,
            t: Int, l: Int, b: Int, r: Int, parentId: Int,
            isTooltip: Boolean, interactive: Boolean, isFleet: Boolean, depth: Int
        ) {
            // When depth has bit 0x20 set, parentId -1 is passed, so no span is updated. Otherwise
            // depth is dropped and the search starts at the previous entry.
            target.add(id, t, l, b, r, if (depth and 0x20 != 0) -1 else parentId,
                isFleet, isTooltip, interactive, -1)
        }
    }
}
