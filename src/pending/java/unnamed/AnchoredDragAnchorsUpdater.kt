package unnamed

import androidx.compose.material.AnchoredDraggableState

class AnchoredDragAnchorsUpdater(
  private val anchoredState: AnchoredDraggableState<Any>,
) : OffsetCallback {
  /**
   * Writes the new min and max offsets into the draggable state, so the anchor bounds follow
   * layout changes.
   */
  override fun onOffsetChanged(min: kotlin.Float, max: kotlin.Float) {
    (anchoredState.j as Measurable2).setFloatValue(min)
    (anchoredState.k as Measurable2).setFloatValue(max)
  }
}
