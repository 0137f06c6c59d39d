package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import kotlin.time.Clock

/**
 * The ongoing park-by-order details page's top bar (declared nowhere; written from its caller, ValidationScreen): the
 * back button and the parking's area number.
 */
@Composable
fun ValidationTopBar(
    state: OngoingDetailsContentStateData,
    onBackClick: () -> Unit,
) {
    TopBar(onBack = onBackClick) {
        Text(
            text = state.areaNumber,
            color = LocalColorPalette.current.text,
            style = LocalAppTypography.current.title,
        )
    }
}

/**
 * The ongoing park-by-order details page's body (declared nowhere; written from its caller, ValidationScreen, and the
 * parts the tree holds for it): the order's time (its progress ring with the time left and when it ends, or the
 * upcoming header before it starts) over its rows (vehicle, cost, payment method, parking space), and the button that
 * leaves the flow to start another session, and, for an extendable parking, the extend button. The page's stop,
 * discount and QR code actions are not here: their pages are not registered.
 */
@Composable
fun ValidationContent(
    areaSpecificInfoSheetState: AreaSpecificInfoSheetState,
    callback: OngoingNavigationActions,
    state: OngoingDetailsContentStateData,
    validationCodeState: ValidationCodeState,
    clock: Clock,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ParkingDurationContent(state, clock, Modifier)
        AreaInfoList(state, {}, callback, Modifier)
        // An extendable parking's extend button opens the extend flow.
        if (state.isExtendable) {
            PrimaryButton(
                text = stringResource(R.string.ongoing_order_extend_parking),
                onClick = { callback.firstStep.invoke() },
            )
        }
        // Another session starts from the home: the button leaves the flow.
        SecondaryButton(
            text = stringResource(R.string.ongoing_order_start_another_session_title),
            onClick = callback.onCancel,
        )
    }
}
