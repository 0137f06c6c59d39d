/*
 * Full-screen manual-start details screen with a background and screen-inset padding. It shows a
 * top bar, then a scrollable body that switches on the area details state held in the given state
 * object. While loading, the body shows a large accent indicator. Once parking area details exist,
 * it shows a confirm dialog and, unless the tariff state is NoneState, a spacer and a tariff
 * section.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsState
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsUiState
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

class ManualStartDetailsContent2(
  val viewModelState: ParkingDetailsState2,
  val onBack: () -> Unit,
) {

  @Composable
  operator fun invoke() {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(LocalColorPalette.current.background, RectangleShape)
        .screenInsetsPadding(),
    ) {
      // The scroll state is created here and handed to draggableModifier on the body column.
      val scrollState = rememberDragState()
      val details = viewModelState.areaDetails
      val tariffState = viewModelState.tariffState

      // The safe cast passes null to the top bar whenever the details are not a ParkingAreaInfo2,
      // for example while loading.
      ManualStartTopBar(onBack, null, details as? ParkingAreaInfo2)

      Column {
        Column(
          modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .draggableModifier(state = scrollState),
        ) {
          when (details) {
            DetailsUiState.ErrorState -> throw NotImplementedError()
            DetailsUiState.LoadingState -> {
              indicator(
                size = IndicatorSize.LARGE,
                color = IndicatorColor.Accent,
              )
            }
            is DetailsUiState.ParkingAreaDetails -> {
              // Closing the dialog calls the same onBack handler as the top bar's back action.
              ConfirmDialog(
                state = details,
                onClose = onBack,
              )
              if (tariffState != DetailsState.NoneState) {
                Spacer(null)
                TariffSection(
                  tariffState,
                  null,
                )
              }
            }
          }
        }
      }
    }
  }
}
