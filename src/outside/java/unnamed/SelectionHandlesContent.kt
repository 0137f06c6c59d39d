/*
 * Composes a text field's core layout, then its selection handles. Handles are shown only when the
 * handle state is not None, layout coordinates exist and are attached, and the field is focused.
 */
package unnamed

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout

@Composable
fun SelectionHandlesContent(
    selectionManager: TextFieldSelectionManager,
    state: EditorState,
    isFocused: Boolean,
    isTouchMode: Boolean,
    onHandleMoved: (Any?) -> Unit,
    textLayout: TextLayoutHolder,
    textStyle: TextStyleHolder,
    density: DensityHolder,
    layoutValue: Int,
) {
  Layout(
      measurePolicy =
          CoreTextMeasurePolicy(state, onHandleMoved, textLayout, textStyle, density, layoutValue))

  val handlesVisible =
      state.handleState() != HandleState.None &&
          state.layoutCoordinates() != null &&
          state.layoutCoordinates()!!.isAttached &&
          isFocused

  CoreTextFieldKt.c(selectionManager, handlesVisible)

  // The cursor-only call also requires that touch mode is off.
  if (state.handleState() == HandleState.Cursor && !isTouchMode && isFocused) {
    CoreTextFieldKt.d(selectionManager)
  }
}
