/*
 * Composable that shows the start-parking dialog inside a vertically scrollable content panel,
 * passing the start, don't-start and close callbacks through to the dialog's click handlers.
 */
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun StartParkingPrompt(
  modifier: Modifier? = Modifier,
  onStartParking: () -> Unit,
  onDoNotStartParking: () -> Unit,
  onClose: () -> Unit,
) {
  // Remembered so the scroll position survives recomposition.
  val draggableState = rememberScrollState()

  ContentPanel(
    modifier = Modifier.verticalScroll(state = draggableState),
    content = {
      StartParkingDialogContent(
        onStartParkingClick = onStartParking,
        onDontStartParkingClick = onDoNotStartParking,
        onCloseClick = onClose,
      )()
    },
  )
}
