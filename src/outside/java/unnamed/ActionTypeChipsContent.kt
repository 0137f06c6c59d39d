/*
 * Composable content for a flow row of selectable action-type labels: an optional None label, then
 * one label per ActionType entry in declaration order. Each click reports the choice through
 * onSelect, with null for None, and the label equal to selectedType is drawn selected.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.ActionType

internal class ActionTypeChipsContent(
    private val hideNone: Boolean,
    private val onSelect: (ActionType?) -> Unit,
    private val selectedType: ActionType?
) : @Composable FlowRowContentScope.() -> Unit {
    @Composable
    override fun invoke(scope: FlowRowContentScope) {
        // "None" option, shown unless hideNone is set
        if (!hideNone) {
            // When hideNone is set and selectedType is null, no label shows as selected, since no
            // entry equals null.
            BottomSheetScreens.ClickableLabel(
                item = "None",
                onItemClicked = { onSelect(null) },
                isSelected = selectedType == null,
            )
        }

        // Action type options
        ActionType.entries.forEach { actionType ->
            BottomSheetScreens.ClickableLabel(
                item = StringCasing.capitalizeFirst(actionType.name.lowercase()),
                onItemClicked = { onSelect(actionType) },
                isSelected = selectedType == actionType,
            )
        }
    }
}
