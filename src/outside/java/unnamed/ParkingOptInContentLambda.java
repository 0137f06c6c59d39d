/*
 * Composable content that shows the parking camera opt-in as a titled button. It uses localised
 * title, message and action text, the opt-in icon from the current IconSet and the captured button
 * state, and passes the screen actions' repository to RallyTitledButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtonState;

public final class ParkingOptInContentLambda implements Function2 {
	public final ScreenActions parkingState;
	public final RallyButtonState buttonState;

	public ParkingOptInContentLambda(ScreenActions screenActions, RallyButtonState rallyButtonState) {
		this.parkingState = screenActions;
		this.buttonState = rallyButtonState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int changed = (Integer) obj2;
		// When the low two bits equal 2, as for changed 2 or 6, inputs count as unchanged and the
		// composer may skip the body.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			String title = StringResource.stringRes(R.string.parking_manual_camera_parking_opt_in_title, composer, 0);
			String message = StringResource.stringRes(R.string.parking_manual_camera_parking_opt_in_message, composer, 0);
			RallyTitledButtonKt.RallyTitledButton(title, StringResource.stringRes(R.string.parking_manual_camera_parking_opt_in_action_text, composer, 0), ButtonIconProvider.painter(((IconSet) composer.consume(CacheHolder3.cache)).optInIcon, composer, 0), this.parkingState.getRepository(), null, message, this.buttonState, composer, 512, 16);
		} else {
			// Skipping keeps the earlier output in place while still closing the group.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
