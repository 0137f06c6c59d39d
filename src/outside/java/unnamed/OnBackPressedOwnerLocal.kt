package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * The CompositionLocal containing the [OnBackPressedDispatcherOwner] associated with this
 * composition.
 */
val LocalOnBackPressedDispatcherOwner =
  staticCompositionLocalOf<OnBackPressedDispatcherOwner?> { null }

/**
 * Composable for retrieving the [OnBackPressedDispatcherOwner] that should be used.
 *
 * To customize this, use [LocalOnBackPressedDispatcherOwner]
 */
@Composable
fun getCurrent(): OnBackPressedDispatcherOwner? {
    // An owner provided through the CompositionLocal takes priority over both fallbacks below.
    var owner = LocalOnBackPressedDispatcherOwner.current

    // We start searching the hierarchy from the view that has been assigned as a CompositionLocal,
    // looking for an owner stored as a view tag.
    if (owner == null) {

        var view: View? = LocalView.current

        while (view != null) {
            val potentialOwner =
                view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
            if (potentialOwner != null) {
                owner = potentialOwner
                break
            }

            // Walks up the view tree, also crossing disjoint parents; the loop stops at the first
            // non-View parent.
            val parent = ViewTreeHelper.getParentOrDisjointParent(view)

            view = if (parent is View) {
                parent
            } else {
                null
            }
        }
    }

    // If we still could not find an owner, the final step is to use [LocalContext] directly.
    if (owner == null) {
        var context: Context? = LocalContext.current
        // Unwraps nested ContextWrappers so an owning Activity wrapped by a themed context is
        // still found; a plain non-wrapper context is never checked.
        while (context is ContextWrapper) {
            if (context is OnBackPressedDispatcherOwner) {
                owner = context
                break
            }
            context = context.baseContext
        }
    }
    // Null when no CompositionLocal, view tag or context supplies an owner.
    return owner
}
