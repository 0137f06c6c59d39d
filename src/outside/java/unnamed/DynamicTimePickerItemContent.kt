/*
 * Renders one clickable row of the dynamic time picker list. Content pads the row using itemSize,
 * makes it clickable with a WheelPickerSnapAction built for this row's index, and lays it out as a
 * ColumnWithNestedScroll. That column's content is a SizedContentLambda wrapping the shared
 * content, the index and visibleState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.components.datetimepicker.common.dynamic.WheelPickerSnapAction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Content of one item of the dynamic time picker list; clicking it snaps the picker to that item.
 */
class DynamicTimePickerItemContent(
    val itemSize: Float,
    val state: IndexCallback3,
    val jobContainer: SerialJobContainer,
    val controller: CoroutineScope,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val content: ComposableLambda,
    val visibleState: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val modifier =
            unnamed.ComposeCalls.padding(androidx.compose.ui.Modifier.Companion, 0f, itemSize)
        // Remembered so the same interaction source survives recomposition of this row.
        val interactionSource = remember { MutableInteractionSource() }
        // Rebuilt only when the state, job container, scope, list state or index changes, so a row
        // keeps one click action across recompositions.
        val fling =
            remember(
                state,
                jobContainer,
                controller,
                listState,
                index
            ) {
                WheelPickerSnapAction(
                    state,
                    jobContainer,
                    controller,
                    listState,
                    index
                )
            }
        ColumnWithNestedScroll(
            modifier =
            ClickableModifier.clickable(
                modifier,
                interactionSource,
                onClick = fling
            ),
            content = SizedContentLambda(
                content,
                index,
                visibleState
            )
        )
    }
}
