/*
 * Draws the screen for an ongoing bucket parking session. OngoingBucketWithSheet puts
 * OngoingBucketContent in a full-size surface and turns the listener's members into the plain
 * lambdas that the content takes. The content is one scrollable column. It holds the time
 * progress, the area name, an optional QR button, the vehicle section, an optional cancel block
 * and a button to start another session. Taps on cost items do nothing at this level, and back
 * closes the screen through the listener.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.bucket.ongoing.ui.OngoingBucketTimeProgress
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers.BucketLoadingState
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.OutlinedButton
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.ScrollFadingEdges.scrollFadingEdges
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Has no state of its own except the scroll position. Every value it shows comes from state and
 * networkState, and every action goes out through a lambda or through callbacks.
 */
@Composable
fun OngoingBucketContent(
    state: VehicleState,
    networkState: BucketLoadingState,
    onVehicleClick: () -> Unit,
    onQrCodeClick: (String) -> Unit,
    onCancelSession: () -> Unit,
    onStartAnotherSession: () -> Unit,
    onCostClick: () -> Unit,
    getCurrentTime: () -> Long,
    callbacks: OngoingBucketParkingDetailsListener,
) {
    // The fading edges and verticalScroll share this one state, so the fades follow the real
    // scroll offset.
    val scrollState = rememberScrollState()
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
            .scrollFadingEdges(dragStates = *arrayOf(scrollState))
            .verticalScroll(scrollState),
    ) {
        // Time comes from getCurrentTime rather than the system clock, so the progress uses
        // whatever clock the listener supplies.
        OngoingBucketTimeProgress(
            progress = state.progress,
            endTime = state.endTime,
            startTime = state.startTime,
            getCurrentTime = getCurrentTime,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // (OngoingBucketScreen.2.kt: the title text.)
        Text(text = state.areaName, style = LocalAppTypography.current.title)
        // Either an info label or an info text that is not null or blank is enough to show the QR
        // button, so a label with an empty text still shows it. (The state's names: the label is the
        // parking's QR code, the text its door code.)
        val hasQrCode = listOf(state.doorCode, state.qrCode).any { !it.isNullOrBlank() }
        if (hasQrCode) {
            // Both values are passed even when one of them is blank.
            QrCodeButton(
                qrCodeSessionId = state.qrCode,
                hourCost = state.doorCode,
                onQrCode = onQrCodeClick,
            )
        }
        // Right-to-left is read from the current layout direction each time this composes.
        VehicleSection(
            state = state,
            isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl,
            onChangeCar = onVehicleClick,
            // As the ongoing tap access page's note: user, parking, note, then the key its result comes back under
            // (the handler registers "note_from_parking_ongoing_edit").
            onExpenseNoteClick = {
                callbacks.onExpenseNoteEdit(state.parkingUserId, state.id, state.noteState?.current, "note_from_parking_ongoing_edit")
            },
            onAreaSpecificInfoItemClick = onCostClick,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The cancel text and cancel button appear together, and only when the state allows
        // cancelling.
        if (state.isVisibleBucketCancelButton) {
            // The end time is read as epoch milliseconds and formatted in the device locale as
            // day, short month and 24-hour time, for example "05 Mar, 14:30". The formatter is
            // built again on each recomposition.
            Text(
                text = stringResource(
                    R.string.ongoing_bucket_cancel_text,
                    SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(Date(state.endTime)),
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocalColorPalette.current.secondaryText,
                style = LocalAppTypography.current.body,
            )
            // The button is enabled only while networkState is Idle. Every other loading state
            // shows it as loading.
            PrimaryButton(
                text = stringResource(R.string.ongoing_bucket_cancel),
                onClick = onCancelSession,
                modifier = Modifier.padding(horizontal = 16.dp),
                state = when (networkState) {
                    is BucketLoadingState.Idle -> RallyButtonState.ENABLED
                    else -> RallyButtonState.LOADING
                },
            )
        }
        // This button is shown whatever the state is.
        OutlinedButton(
            text = stringResource(R.string.start_another_session),
            onClick = onStartAnotherSession,
            modifier = Modifier.padding(horizontal = 16.dp),
            icon = LocalIcons.current.addIcon,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Links the listener to the content. Some callbacks are passed as method references, and others as
 * properties that hold functions. The expense note path is given the whole listener.
 */
@Composable
fun OngoingBucketWithSheet(
    state: VehicleState,
    networkState: BucketLoadingState,
    callbacks: OngoingBucketParkingDetailsListener,
    modifier: Modifier = Modifier,
) {
    val contentLayoutState = remember { RallySnackbarHostState() }

    var currentSheetState by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // Back presses go to the listener's onClose instead of the default back handling.
    BackHandler(onBack = callbacks.onClose)

    // The null indication keeps this catch-all click from showing any ripple.
    Surface(
        // Swallows clicks so they do not reach what lies beneath the surface.
        modifier = Modifier.fillMaxSize().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { },
        ),
        content = {
            OngoingBucketContent(
                state = state,
                networkState = networkState,
                onVehicleClick = callbacks::onVehicleClick,
                onQrCodeClick = callbacks.onQrCode,
                onCancelSession = callbacks::onCancelSession,
                onStartAnotherSession = callbacks.onStartAnotherSession,
                onCostClick = { },
                getCurrentTime = callbacks.clock,
                callbacks = callbacks,
            )
        },
    )
    // (OngoingBucketScreen.2.kt: the bottom sheet, hidden until something opens it.)
}
