/*
 * Exposes a ViewGroup as a sequence of views; each iterator call wraps a new ViewGroupIterator for
 * the group in a ViewHierarchyIterator.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupSequence2(val viewGroup: ViewGroup) : Sequence<View> {

    override fun iterator(): Iterator<View> {
        return ViewHierarchyIterator(ViewGroupIterator(viewGroup))
    }
}
