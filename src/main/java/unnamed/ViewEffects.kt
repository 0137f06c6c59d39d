/*
 * Lets a composable run a callback on every global layout of its host view while it stays in
 * composition, using GlobalLayoutListener to register and LayoutListenerHandle to clean up.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density

@Composable
fun OnAttachedEffect(onAttach: () -> Unit) {
    WindowLayoutEffect(LocalView.current, LocalDensity.current, onAttach)
}

/**
 * Registers a [GlobalLayoutListener] for [view] while the composable is in composition.
 */
@Composable
private fun WindowLayoutEffect(
    view: View,
    density: Density,
    onLayout: () -> Unit
) {
    // Changing the view or density disposes the old listener and registers a new one.
    DisposableEffect(view, density) {
        LayoutListenerHandle(GlobalLayoutListener(view, onLayout))
    }
}
