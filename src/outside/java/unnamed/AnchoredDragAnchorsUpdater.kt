/*
 * OffsetCallback that copies each reported min and max offset into two float state fields of an
 * AnchoredDraggableState.
 */
package unnamed

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.runtime.MutableFloatState

class AnchoredDragAnchorsUpdater(
  private val anchoredState: AnchoredDraggableState<Any>,
) : OffsetCallback {
  /**
   * Both fields are cast to MutableFloatState, and a field of any other type throws
   * ClassCastException.
   */
  override fun onOffsetChanged(min: kotlin.Float, max: kotlin.Float) {
    (anchoredState.j as MutableFloatState).floatValue = min
    (anchoredState.k as MutableFloatState).floatValue = max
  }
}
