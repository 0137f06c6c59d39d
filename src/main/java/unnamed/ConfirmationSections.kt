/*
 * Builds the stop confirmation sheet. ConfirmationSections picks one of two text sets by whether
 * the parking is charging. It hands those texts, the state and both callbacks to
 * StopConfirmationSheetContent, then invokes the lambda that call returns inside a Box.
 * StopConfirmationSections holds the pieces drawn from those texts: a title, a message and a
 * confirm button whose state follows the confirmation phase.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.StopConfirmationState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState

/**
 * The stop confirmation sheet's body: a charging parking gets the stop-charging texts, any other
 * the stop-parking texts; StopConfirmationSheetContent lays out the sections.
 */
@Composable
fun ConfirmationSections(
    state: StopConfirmationState,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier?,
) {
    // Both text builders take the current composer explicitly and yield an ErrorDetails. The
    // sections below therefore read title, message and buttonText without knowing which kind was
    // picked.
    val texts: ErrorDetails = if (state.isCharging) {
        StopChargingTexts(currentComposer, state)
    } else {
        StopParkingDialogState(currentComposer, state)
    }
    // A null modifier falls back to the empty Modifier, so the Box then carries no modifier of its
    // own.
    androidx.compose.foundation.layout.Box(modifier ?: Modifier) {
        // StopConfirmationSheetContent returns a composable lambda, and the trailing () runs it
        // here so its content composes inside the Box. Note that onConfirm is passed before
        // onCancel, the reverse of this function's parameter order.
        StopConfirmationSheetContent(texts, state, onConfirm, onCancel)()
    }
}

/**
 * The sections of the stop confirmation sheet (their restart lambdas were StopConfirmationLambda
 * and StopConfirmationComposable).
 */
object StopConfirmationSections {

    @Composable
    fun ChargingTitle(stateHolder: ErrorDetails) {
        // Drawn in the primary text colour and title style, followed by 8 dp of space before the
        // next section.
        Text(
            text = stateHolder.title,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        Spacer(Modifier.height(8.dp))
    }

    @Composable
    fun ConfirmationDetails(
        state: StopConfirmationState,
        stateHolder: ErrorDetails,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
    ) {
        // The message uses the secondary text colour and body style. The caller's modifier applies
        // to the text only, not to the 16 dp spacer after it.
        Text(
            text = stateHolder.message,
            modifier = modifier,
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.height(16.dp))
    }

    /**
     * The confirm button shows the loading state while the stop runs.
     */
    @Composable
    fun ConfirmationButton(
        state: StopConfirmationState,
        stateHolder: ErrorDetails,
        onConfirm: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The test tag is appended to the caller's modifier rather than replacing it. Only the
        // Loading phase shows the button as LOADING; every other phase shows it ENABLED.
        PrimaryButton(
            text = stateHolder.buttonText,
            modifier = modifier.testTag("ConfirmationSheet_ConfirmButton"),
            onClick = onConfirm,
            state = if (state.phase == StopConfirmationState.ConfirmationPhase.Loading) {
                RallyButtonState.LOADING
            } else {
                RallyButtonState.ENABLED
            },
        )
    }
}
