/*
 * Lays out a bottom sheet's body as a full-width column padded by the supplied window insets. The
 * column is moved through two graphics layers, one driven by the offset animation and one by the
 * sheet state. When a drag handle is given, it is wrapped in a container along with the sheet
 * state, the dismiss callback, the animation scope and descriptions for collapse, dismiss and
 * expand. The caller's content then follows beneath it.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun BottomSheetContent(
    windowInsets: @Composable () -> SheetWindowInsets,
    offsetAnimatable: Animatable<Float, FloatAnimationVector>,
    sheetState: androidx.compose.material3.SheetState,
    dragHandle: @Composable (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
    animationScope: SheetActionScope,
    dismissible: Boolean,
) {
    // Keyed on the animatable, so the same layer object is reused across recompositions until the
    // animatable itself changes.
    val offsetLayer = remember(offsetAnimatable) { SheetOffsetLayer(offsetAnimatable, 0) }
    Column(
        Modifier
            .fillMaxWidth(1f)
            .insetsPadding(windowInsets())
            .graphicsLayer(offsetLayer)
            .graphicsLayer(SheetStateLayer(sheetState, 0))
    ) {
        if (dragHandle != null) {
            val collapseStr = materialString(M3Strings.m3c_bottom_sheet_collapse_description)
            val dismissStr = materialString(M3Strings.m3c_bottom_sheet_dismiss_description)
            val expandStr = materialString(M3Strings.m3c_bottom_sheet_expand_description)
            DragHandleContainer {
                DragHandleContent(
                    sheetState,
                    onDismiss,
                    animationScope,
                    dismissible,
                    dismissStr,
                    expandStr,
                    collapseStr,
                    dragHandle,
                )
            }
        }
        content()
    }
}
