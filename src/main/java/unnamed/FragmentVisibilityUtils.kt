/*
 * Walks the fragment tree depth-first with an explicit stack, reporting whether any visible
 * UnsavedChangesAware fragment has unsaved changes.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Stack

object FragmentVisibilityUtils {
    // Every visible fragment in the tree is asked, even after one has answered true.
    @JvmStatic
    fun hasVisibleUnsavedChanges(fragmentManager: FragmentManager): Boolean {
        val list: List<Fragment> = fragmentManager.fragments
        val stack = Stack<Fragment>()
        stack.addAll(list)
        var handled = false
        while (stack.size > 0) {
            val fragment = stack.pop()
            // Null or hidden fragments are skipped together with their whole subtree, since their
            // children are never pushed.
            if (fragment != null && fragment.isVisible) {
                if (fragment is UnsavedChangesAware && fragment.hasUnsavedChanges()) {
                    handled = true
                }
                // Only fragments with a host have their children pushed, because reading
                // childFragmentManager without one throws.
                if (fragment.host != null) {
                    stack.addAll(fragment.childFragmentManager.fragments)
                }
            }
        }
        return handled
    }

    interface UnsavedChangesAware {
        fun hasUnsavedChanges(): Boolean
    }
}
