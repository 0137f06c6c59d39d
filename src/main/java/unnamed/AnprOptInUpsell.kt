package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.RallyButtonState

/**
 * The ongoing ANPR page's camera-park opt-in card (declared nowhere; written from its compiled form, the content lambda
 * ParkingOptInContentLambda in src/outside, into which the compiler folded it): a titled button with the opt-in title
 * and message over the opt-in icon, whose action is the page callbacks' repository.
 */
@Composable
fun AnprOptInUpsell(callbacks: ScreenActions, buttonState: RallyButtonState) {
    val title = stringResource(R.string.parking_manual_camera_parking_opt_in_title)
    val message = stringResource(R.string.parking_manual_camera_parking_opt_in_message)
    RallyTitledButton(
        title,
        stringResource(R.string.parking_manual_camera_parking_opt_in_action_text),
        painterResource(LocalIcons.current.optInIcon),
        callbacks.repository,
        subtitle = message,
        state = buttonState,
    )
}
