/*
 * Holds a list of hit-test child nodes. hitTest forwards the pointer changes to each child and
 * reports whether any child handled them, and removeDetached drops children left with no pointer
 * ids.
 */
package unnamed

open class HitTestGroup {
    val items: NodeVector<HitTestNode> = NodeVector(arrayOfNulls(16))
    val pool: MutableObjectList<HitTestGroup> = MutableObjectList(10)

    open fun hitTest(
        changes: LongSparseArray<PointerInputChange2>,
        parentCoordinates: AttachedCoordinates,
        pointerEvent: AreaEnablementChecker,
        isInBounds: Boolean
    ): Boolean {
        var dispatched = false
        val children = this.items
        val vector = children.content
        val count = children.size
        // every child is dispatched to, even after an earlier one reported true
        for (i in 0 until count) {
            val it = vector[i] as HitTestNode
            // dispatch comes first in the condition, so the || never skips it after an earlier
            // child returned true.
            if (it.dispatch(changes, parentCoordinates, pointerEvent, isInBounds) || dispatched) {
                dispatched = true
            }
        }
        return dispatched
    }

    open fun removeDetached(pointerEvent: AreaEnablementChecker) {
        val children = this.items
        // Walking backwards keeps the indices of unvisited children valid after removeAt.
        for (i in children.size - 1 downTo 0) {
            val it = children.content[i] as HitTestNode
            if (it.pointerIds.size == 0) {
                children.removeAt(i)
            }
        }
    }
}
