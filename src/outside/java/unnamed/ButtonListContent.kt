/*
 * Renders the list row at a given index as a full-width primary button that shows the item's title
 * and reports that item when tapped.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.PrimaryButton
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.RallyButtonState
import androidx.compose.foundation.lazy.LazyItemScope

class ButtonListContent(
    val items: List<PedestrianDoor>,
    val onItemClick: (PedestrianDoor) -> Unit,
    val isLoading: Boolean,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within items; items[index] throws IndexOutOfBoundsException otherwise.
        val item = items[index]
        // The single isLoading flag sets the state of every row, so all buttons switch to loading
        // together.
        PrimaryButton(
            text = item.title,
            modifier = Modifier.fillWidth(1f).symmetricPadding(vertical = 8f),
            onClick = {
                onItemClick(item)
            },
            state =
                if (isLoading) {
                    RallyButtonState.LOADING
                } else {
                    RallyButtonState.ENABLED
                },
        )
    }
}
