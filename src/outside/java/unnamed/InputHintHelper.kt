/*
 * Holds two static helpers: a composable that forwards its arguments to PredictiveBackHandler, and
 * a routine that fills an editor's missing hint from an ancestor layout.
 */
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.runtime.Composable

object InputHintHelper {

  @Composable
  @JvmStatic
  fun SwitchContent(
    enabled: Boolean,
    currentScreen: Function2<androidx.compose.runtime.Composer, Int, Unit>,
  ) {
    PredictiveBackHandler(enabled, currentScreen)
  }

  /** Takes the hint text from the nearest enclosing [HintTextLayout] when the editor has none. */
  @JvmStatic
  fun applyHintText(connection: InputConnection?, info: EditorInfo, inputText: TextView) {
    // Nothing changes without a connection or when a hint is already set. The walk climbs parents
    // while they are Views, stops at the first HintTextLayout, and leaves the hint null if none is
    // found.
    if (connection != null && info.hintText == null) {
      var parent = inputText.parent
      while (parent is View) {
        if (parent is HintTextLayout) {
          info.hintText = parent.hintText()
          return
        }
        parent = parent.parent
      }
    }
  }
}
