/*
 * Makes sure content has a context menu state and a click handler in composition locals before it
 * draws. ContextMenuDispatch checks which of the two locals are already provided and picks one of
 * four paths. When both are missing, ContextMenuProviders creates and provides both, then renders
 * ContextMenuContent.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

@Composable
fun ContextMenuProviders(modifier: Modifier, impl: @Composable () -> Unit) {
    // Starts with no active menu. The lambda below reads this holder each time it is called.
    val active = remember { mutableStateOf<ContextMenuState?>(null) }
    // Remembered so the same lambda instance reaches rememberContextMenuState on every
    // recomposition.
    val requestContextMenu = remember { { active.value } }
    val contextMenuProvider = rememberContextMenuProvider(ContextMenuProviderDefaults.Default)
    val state = rememberContextMenuState(requestContextMenu)
    CompositionLocalProvider(
        LocalContextMenuState provides state,
        LocalParkerClickHandler provides contextMenuProvider
    ) {
        ContextMenuContent(
            modifier = modifier,
            impl = impl
        )
    }
}

@Composable
fun ContextMenuDispatch(modifier: Modifier, impl: @Composable () -> Unit) {
    // With both locals present, the content only needs a Box. propagateMinConstraints passes the
    // Box's minimum size down to impl.
    if (LocalParkerClickHandler.current != null) {
        if (LocalContextMenuState.current != null) {
            Box(modifier, propagateMinConstraints = true) {
                impl()
            }
        } else {
            CurrentTextContextMenu(modifier, impl)
        }
    } else if (LocalContextMenuState.current != null) {
        DefaultTextContextMenuDropdownProvider_androidKt.d(modifier, impl)
    } else {
        ContextMenuProviders(modifier, impl)
    }
}
