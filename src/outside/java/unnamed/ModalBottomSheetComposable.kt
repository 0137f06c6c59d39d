/*
 * Shows a modal bottom sheet in a separate dialog window whose content stays part of the calling
 * composition. It builds one ModalBottomSheetDialogWrapper per view and density, shows it while it
 * stays in composition, and dismisses and disposes it when it leaves. Each recomposition pushes
 * the latest callback, properties, color and layout direction into the existing dialog.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

@Composable
fun ModalBottomSheetD(
    onDismissRequest: () -> Unit,
    color: Long,
    properties: SheetDialogProperties,
    predictiveBackProgress: Animatable<Float, AnimationVector1D>,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Passing this parent context to setContent lets the dialog's content read this composition's
    // locals.
    val composition = rememberCompositionContext()
    // The setContent lambda is created only once, and reading through this state makes it render
    // the newest content anyway.
    val currentContent by rememberUpdatedState(content)
    // rememberSaveable keeps the same id across configuration changes and saved-state restoration.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed only on view and density, so a new layout direction or other argument doesn't rebuild
    // the dialog; those values reach it through updateParameters instead.
    val dialog =
        remember(view, density) {
            ModalBottomSheetDialogWrapper(
                onDismissRequest,
                properties,
                color,
                view,
                layoutDirection,
                density,
                dialogId,
                predictiveBackProgress,
                coroutineScope,
            )
                .apply {
                    setContent(composition) { currentContent() }
                }
        }

    // Keyed on the dialog, so a rebuilt dialog is shown while the old one is dismissed and its
    // composition disposed.
    DisposableEffect(dialog) { dialog.show(); onDispose { dialog.dismiss(); dialog.disposeComposition() } }

    // SideEffect runs after every successful recomposition, keeping the dialog in step with the
    // current arguments.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, color, layoutDirection)
    }
}
