/*
 * Exposes a ViewGroup as a Sequence of views; each iterator() call creates a new ViewGroupIterator
 * over the group.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

public class ViewGroupSequence(private val group: ViewGroup): Sequence<View> {
    override fun iterator(): Iterator<View> {
        return ViewGroupIterator(group)
    }
}
