/*
 * Builds the composable content for each item of a lazy date-time picker list. Each item is a
 * fixed-width box that shows the caller's item content and handles taps with no visual indication.
 * The click handler is remembered with the index, picker state, job container, coroutine scope and
 * list state as keys, so it is rebuilt only when one of these changes. selectionCallback and
 * selectedItemState are not keys, so a change to them alone keeps the old handler.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.components.datetimepicker.common.base.DateTimePickerItemClickHandler
import androidx.compose.foundation.lazy.LazyItemScope
import kotlinx.coroutines.CoroutineScope

internal fun dateTimePickerItemsContent(
    itemWidth: Float,
    pickerState: IndexCallback3,
    jobContainer: SerialJobContainer,
    timeProvider: CoroutineScope,
    listState: LazyListState,
    itemContent: @Composable (Int, ItemStateHolder) -> Unit,
    itemState: ItemStateHolder,
    selectionCallback: SelectionCallback,
    selectedItemState: ItemStateHolder,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val interactionSource = remember { MutableInteractionSourceImpl() }
    val onClick = remember(pickerState, jobContainer, timeProvider, listState, index) {
        // The handler gets this item's index and the list state, so a tap acts on the item it was
        // built for.
        DateTimePickerItemClickHandler(
            pickerState,
            jobContainer,
            timeProvider,
            index,
            listState,
            selectionCallback,
            selectedItemState
        )
    }
    Box(
        Modifier
            .width(itemWidth)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    ) {
        // Every item gets the same itemState, so only the index tells the items apart.
        itemContent(index, itemState)
    }
}
