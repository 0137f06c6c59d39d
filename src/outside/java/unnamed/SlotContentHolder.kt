/*
 * Collects composable slot items in a snapshot state list and renders them in insertion order with
 * the given colors. Compositions that read the list in renderAll can observe later additions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

class SlotContentHolder {
    val contentItems = SnapshotStateList<@Composable (ContextMenuColors) -> Unit>()

    fun addContent(
        content: @Composable () -> Unit,
        icon: (@Composable () -> Unit)? = null,
        onRemove: () -> Unit
    ) {
        contentItems.add { colors -> SlotItem(colors, content, icon, onRemove) }
    }

    @Composable
    fun renderAll(colors: ContextMenuColors) {
        contentItems.forEach { content ->
            content(colors)
        }
    }
}
