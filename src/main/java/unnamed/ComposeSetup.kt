/*
 * Hosts Compose content in an activity. setComposeContent reuses a ComposeView that is already the
 * first child of the content frame. Otherwise it builds a new ComposeView, registers the activity
 * as lifecycle, view-model-store and saved-state owner on the decor view where none is set, and
 * installs the view with the shared wrap-content layoutParams.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

val layoutParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
)

fun ComponentActivity.setComposeContent(content: @Composable () -> Unit) {
    val composeContainer = window
        .decorView
        .findViewById<ViewGroup>(android.R.id.content)
        ?.getChildAt(0) as? ComposeView

    composeContainer?.let {
        // The existing view gets no parent composition context and its content is replaced, so
        // nothing below this block runs on reuse.
        it.setParentCompositionContext(null)
        it.setContent(content)
        return
    }

    val composeView = ComposeView(this).apply {
        setParentCompositionContext(null)
        setContent(content)
    }

    // Set tree owners only if there is no ComposeView's default implementation in the view tree.
    val parent: View = window.decorView

    // A ComposeView reads these owners from its view tree when it is attached, so they are set
    // before setContentView, and owners already present are kept.
    if (parent.findViewTreeLifecycleOwner() == null) {
        parent.setViewTreeLifecycleOwner(this)
    }
    if (parent.findViewTreeViewModelStoreOwner() == null) {
        parent.setViewTreeViewModelStoreOwner(this)
    }
    if (parent.findViewTreeSavedStateRegistryOwner() == null) {
        parent.setViewTreeSavedStateRegistryOwner(this)
    }

    setContentView(composeView, layoutParams)
}
