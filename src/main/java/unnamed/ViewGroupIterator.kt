/*
 * Walks children by index and reads childCount on every check, so removals through remove() keep
 * the walk in step.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** MutableIterator over the children of a ViewGroup. */
internal class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < viewGroup.childCount

    override fun next(): View = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        // Steps back first because next() already advanced; the following child shifts into the
        // freed slot.
        viewGroup.removeViewAt(--index)
    }
}
