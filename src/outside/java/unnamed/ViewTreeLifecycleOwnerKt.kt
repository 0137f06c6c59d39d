/*
 * Reads and writes a LifecycleOwner stored in a view tag. get returns the nearest owner from this
 * view up through its View parents; set tags only this view.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import androidx.lifecycle.LifecycleOwner

@JvmName(name = "get")
public fun View.findViewTreeLifecycleOwner(): LifecycleOwner? {
    var view: View? = this
    while (view != null) {
        val owner = view.getTag(Ids.view_tree_lifecycle_owner) as? LifecycleOwner
        if (owner != null) {
            return owner
        }
        // A parent that is not a View ends the walk, and get returns null.
        val parent: ViewParent? = ViewParents.parentOf(view)
        view = if (parent is View) parent else null
    }
    return null
}

@JvmName(name = "set")
fun View.ViewTreeLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    // Storing null removes this view's owner, so get falls through to its ancestors.
    setTag(Ids.view_tree_lifecycle_owner, lifecycleOwner)
}
