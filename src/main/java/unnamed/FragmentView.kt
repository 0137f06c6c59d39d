/*
 * Embeds a ViewBinding-producing factory in Compose through AndroidView. FragmentView only
 * forwards to AndroidFragmentView. That function looks up the fragment hosting the current view
 * and wraps the factory, release and update callbacks in objects it remembers, so each is rebuilt
 * only when its inputs change. forEachFragmentContainer separately walks a view tree and hands
 * each FragmentContainerView it finds to a callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

@Composable
fun <T> FragmentView(
    factory: (LayoutInflater, ViewGroup, Boolean) -> T,
    modifier: Modifier = Modifier,
    onUpdate: (T) -> Unit = { },
) where T : ViewBinding {
    AndroidFragmentView(
        factory = factory,
        update = onUpdate
    )
}

@Composable
fun <T : Any> AndroidFragmentView(
    factory: (LayoutInflater, ViewGroup, Boolean) -> T,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit
) {
    val view = LocalView.current
    // The hosting fragment, or null when the view is not inside one
    val composite = remember(view) {
        try {
            findFragment<Fragment>(view)
        } catch (e: IllegalStateException) {
            null
        }
    }
    val context = LocalContext.current
    // Keyed on both factory and composite, so a new factory wrapper is built if either one
    // changes.
    val viewFactory = remember(factory, composite) {
        BindingViewFactory(composite, factory)
    }
    val onReleaseLambda = remember(onRelease, composite, context) {
        BindingViewRelease(onRelease, composite, context)
    }
    val updateBlock = remember(update) {
        // Keyed only on update, so the wrapper survives recompositions that pass the same lambda.
        BindingViewUpdate(0, update)
    }
    AndroidView(
        factory = viewFactory,
        modifier = Modifier,
        onReset = null,
        onRelease = onReleaseLambda,
        update = updateBlock
    )
}

/**
 * Recursion stops at the first FragmentContainerView on each branch, so containers nested inside
 * one are not visited. Children that are not ViewGroups are skipped.
 */
internal fun forEachFragmentContainer(group: ViewGroup, lam: LambdaHandler) {
    if (group is FragmentContainerView) {
        lam.invoke(group)
    } else {
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is ViewGroup) {
                forEachFragmentContainer(view, lam)
            }
        }
    }
}
