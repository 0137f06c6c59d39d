/*
 * Stores a SavedStateOwner in a view tag and finds it again. set tags one view, and get walks
 * upward from a view to the nearest one that has the tag.
 */
package unnamed

import android.view.View
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

@JvmName("get")
fun View.findOwner(): SavedStateOwner? {
    var currentView: View? = this
    while (currentView != null) {
        val savedOwner = currentView.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        if (savedOwner != null) {
            return savedOwner
        }

        // Uses a registered disjoint parent when the view has no real parent; a parent that is not
        // a View becomes null and ends the walk.
        currentView = currentView.getParentOrViewTreeDisjointParent() as? View
    }
    return null
}

@JvmName("set")
fun View.isView(owner: SavedStateOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
