/*
 * Resolves the stop-charging title, message and button strings through ComposeCalls.stringResource
 * with the given Composer. All three are fixed once, at construction. The message is formatted
 * with the confirmation's areaNumber as its only argument.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.StopConfirmationState

class StopChargingTexts(
  composer: Composer,
  confirmation: StopConfirmationState,
) : ErrorDetails {
  override val title: String = unnamed.ComposeCalls.stringResource(StopParkingStrings.stop_charging_title, composer, 0)
  override val message: String =
    unnamed.ComposeCalls.stringResource(
      StopParkingStrings.stop_charging_message,
      arrayOf(confirmation.areaNumber),
      composer, 0
    )
  override val buttonText: String = unnamed.ComposeCalls.stringResource(StopParkingStrings.stop_charging_button, composer, 0)
}
