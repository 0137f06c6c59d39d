/*
 * Moves an AnchoredDraggableState by writing x into its j field and y into its k field, each cast
 * to MutableFloatHolder. The file suppressions allow access to these otherwise hidden members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.internal.AnchoredDraggableState

class AnchoredDragOffsetSetter(val draggableState: AnchoredDraggableState<Any>) : Translatable {

    override fun translate(x: Float, y: Float) {
        (this.draggableState.j as MutableFloatHolder).setFloatValue(x)
        (this.draggableState.k as MutableFloatHolder).setFloatValue(y)
    }
}
