/*
 * A test that decides whether a given drag-and-drop node is accepted.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropNode

interface DragAndDropPredicate {
    fun accept(node: DragAndDropNode): Boolean
}
