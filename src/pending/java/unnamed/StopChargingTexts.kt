package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState

class StopChargingTexts(
  composer: Composer,
  confirmation: ConfirmationState,
) : ConfirmationDialogState {
  override val title: String = unnamed.ComposeCalls.stringResource(StopParkingStrings.stop_charging_title, composer, 0)
  override val message: String =
    unnamed.ComposeCalls.stringResource(
      StopParkingStrings.stop_charging_message,
      arrayOf(confirmation.areaNumber),
      composer, 0
    )
  override val buttonLabel: String = unnamed.ComposeCalls.stringResource(StopParkingStrings.stop_charging_button, composer, 0)
}
