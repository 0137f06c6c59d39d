/*
 * Wraps the Material3 modal bottom sheet so that a nullable event decides whether it shows, and
 * two flags decide whether it can be dismissed or partially expanded. A LaunchedEffect keyed on
 * the event runs show() or hide() on the sheet state. It also copies the event into remembered
 * state, and that state decides whether the sheet is composed at all. Divider draws the drag
 * handle, which appears only when the sheet is expandable. The sheet is padded down from the top
 * by the safe-drawing inset, and never by less than 24dp.
 */
package net.quarotro.rally.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import unnamed.RallyDimens
import unnamed.LocalColorPalette
private val minSheetHeight = 24.dp
/**
 * Dims the content behind the sheet with black at 40% alpha.
 */
private val scrimColor = Color.Black.copy(alpha = 0.4f)

/**
 * A full-width strip 36dp tall in the sheet background colour, with a 32x4dp rounded bar centred
 * in it.
 */
@Composable
fun Divider() {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(36.dp)
                .background(LocalColorPalette.current.sheetBackground, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .width(32.dp)
                    .height(4.dp)
                    .background(
                        LocalColorPalette.current.dragHandle.copy(alpha = 0.4f),
                        RoundedCornerShape(4.dp),
                    ),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    event: RallyBottomSheetEvent?,
    isDismissible: Boolean = false,
    isExpandable: Boolean = false,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Keeps the sheet composed until the hide animation has finished.
    val sheetEvent = remember { mutableStateOf(event) }
    // Partial expansion is skipped when the sheet is not expandable, so show() goes straight to
    // Expanded.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = !isExpandable,
            confirmValueChange = { sheetValue ->
                when (sheetValue) {
                    // A move to Hidden is refused unless the sheet is dismissible, so a swipe down
                    // cannot close a non-dismissible sheet.
                    SheetValue.Hidden -> isDismissible
                    SheetValue.PartiallyExpanded -> isExpandable
                    SheetValue.Expanded -> true
                }
            },
        )
    // The effect runs again on every change of event, including the first composition. Any value
    // other than VISIBLE, null included, takes the hide branch.
    LaunchedEffect(event) {
        if (event == RallyBottomSheetEvent.VISIBLE) {
            // The event is stored before show() runs, so the sheet is already composed when the
            // show animation starts.
            sheetEvent.value = event
            sheetState.show()
        } else {
            sheetState.hide()
            sheetEvent.value = event
        }
    }
    // For a 40dp status-bar inset the padding is 40dp; with no top inset it is the 24dp floor.
    val topPadding = max(WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding(), minSheetHeight)
    if (sheetEvent.value == RallyBottomSheetEvent.VISIBLE) {
        // The back button dismisses the sheet only under the same flag that allows a swipe to
        // Hidden.
        val properties = ModalBottomSheetProperties(shouldDismissOnBackPress = isDismissible)
        val cornerRadius = RallyDimens.cornerRadius.button
        // The drag-handle slot stays empty unless the sheet is expandable. Zero window insets mean
        // the sheet itself adds no system-bar padding.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.testTag("RallyModalBottomSheet").padding(top = topPadding),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            scrimColor = scrimColor,
            dragHandle = { if (isExpandable) Divider() },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = properties,
            content = { content() },
        )
    }
}
