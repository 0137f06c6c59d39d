/*
 * Turns composer group changes, removals and pending nodes into a stream of WriterOp entries
 * pushed onto slotTableHolder.stateHolder, each followed by its int or object arguments. Removals
 * at one index merge into a single Remove. Queued nodes and empty-group counts are written before
 * any flushed Remove or Move, so ops land in call order. Seeks are written as forward distances
 * from lastSeekIndex, so the group positions must only grow between calls.
 */
package unnamed

class GroupWriter(private val composition: androidx.compose.runtime.Composer, private var slotTableHolder: SlotTableHolder) {
    private val groupStack = IntStack()

    /**
     * Group index reached by the last seek.
     */
    private var lastSeekIndex: Int = 0

    /**
     * Whether a sentinel is written before the first group anchor.
     */
    private var shouldInsertSentinel: Boolean = true

    /**
     * Whether a sentinel or a group anchor has been written.
     */
    private var hasPendingWrite: Boolean = false

    // Pending node instructions
    private val pendingNodes: ArrayList<Any?> = ArrayList()

    // Pending remove instructions
    private var pendingRemoveStart = -1
    private var pendingRemoveCount = 0

    // Pending move instructions
    private var pendingMoveFrom = -1
    private var pendingMoveTo = -1

    private var pendingEmptyGroups = 0

    /**
     * Flushes removes first so the dropped node is not reordered around them; with no node queued,
     * the call counts an empty group instead.
     */
    fun removeLastPending() {
        flushPendingRemoves()
        if (pendingNodes.isNotEmpty()) pendingNodes.removeAt(pendingNodes.size - 1)
        else ++pendingEmptyGroups
    }

    /**
     * Writes EmptyGroups with its count, then appends all queued nodes as one array, and clears
     * both.
     */
    fun flushPendingNodes() {
        if (pendingEmptyGroups > 0) {
            slotTableHolder.stateHolder.push(WriterOp.EmptyGroups)
            slotTableHolder.stateHolder.setIntValue(0, pendingEmptyGroups)

            pendingEmptyGroups = 0
        }

        if (pendingNodes.isNotEmpty()) {
            slotTableHolder += pendingNodes.toTypedArray()
            pendingNodes.clear()
        }
    }

    /**
     * A negative pendingRemoveStart selects the Move branch with pendingMoveFrom and
     * pendingMoveTo; either way the counters reset, so the next removeAt starts a new run.
     */
    fun flushPendingRemoves() {
        if (pendingRemoveCount > 0) {
            if (pendingRemoveStart >= 0) {
                val start = pendingRemoveStart
                val count = pendingRemoveCount
                flushPendingNodes()
                slotTableHolder.stateHolder.push(WriterOp.Remove)
                slotTableHolder.stateHolder.setIntValue(0, start)
                slotTableHolder.stateHolder.setIntValue(1, count)

                pendingRemoveStart = -1
            } else {
                val from = pendingMoveFrom
                val to = pendingMoveTo
                val count = pendingRemoveCount
                flushPendingNodes()
                slotTableHolder.stateHolder.push(WriterOp.Move)
                slotTableHolder.stateHolder.setIntValue(0, from)
                slotTableHolder.stateHolder.setIntValue(1, to)
                slotTableHolder.stateHolder.setIntValue(2, count)

                pendingMoveFrom = -1
                pendingMoveTo = -1
            }
            pendingRemoveCount = 0
        }
    }

    fun recordGroupChange() {
        with(composition.G) {
            if (c_4 > 0) {
                val group = i
                // Skips the group already on top of groupStack, so repeated calls for the same
                // group push only one anchor.
                if (groupStack.peekOrDefault(-2) != group) {
                    if (!hasPendingWrite && shouldInsertSentinel) {
                        // A sentinel is written once, before the first group anchor
                        seekToGroup(after = false)
                        slotTableHolder.stateHolder.push(WriterOp.Sentinel)
                        hasPendingWrite = true
                    }

                    if (group > 0) {
                        val groupKey = a(group)
                        groupStack.push(group)
                        seekToGroup(after = false)

                        slotTableHolder.stateHolder.push(WriterOp.GroupAnchor)
                        slotTableHolder.stateHolder.setObjectValue(0, groupKey)

                        hasPendingWrite = true
                    }
                }
            }
        }
    }

    /**
     * Consecutive removes at the same index merge: removeAt(3, 2) then removeAt(3, 1) becomes one
     * Remove(3, 3), while a different index flushes the current run first.
     */
    fun removeAt(index: Int, count: Int) {
        if (count > 0) {
            if (index < 0) {
                androidx.compose.runtime.c.a("Invalid remove index $index")
            }
            if (pendingRemoveStart == index) {
                pendingRemoveCount += count
            } else {
                flushPendingRemoves()
                pendingRemoveStart = index
                pendingRemoveCount = count
            }
        }
    }

    private fun seekToGroup(after: Boolean) {
        val group = if (after) composition.G.i else composition.G.g
        // Example: a lastSeekIndex of 3 and a target of 7 push Seek(4) and set lastSeekIndex to 7;
        // a distance of 0 pushes nothing.
        val diff = group - lastSeekIndex
        if (diff < 0) {
            androidx.compose.runtime.c.a("Tried to seek backward")
        }

        if (diff > 0) {
            slotTableHolder.stateHolder.push(WriterOp.Seek)
            slotTableHolder.stateHolder.setIntValue(0, diff)

            lastSeekIndex = group
        }
    }
}
