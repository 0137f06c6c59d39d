package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState

class StopChargingTexts(
  composer: Composer,
  confirmation: ConfirmationState,
) : ConfirmationDialogState {
  override val title: String = StringResources.stringRes(composer, StopParkingStrings.stop_charging_title)
  override val message: String =
    StringResources.formattedString(
      StopParkingStrings.stop_charging_message,
      arrayOf(confirmation.areaNumber),
      composer,
    )
  override val buttonLabel: String = StringResources.stringRes(composer, StopParkingStrings.stop_charging_button)
}
