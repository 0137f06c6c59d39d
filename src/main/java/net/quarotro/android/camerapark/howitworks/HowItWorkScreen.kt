/*
 * Renders the camera-park explainer: a collapsing top bar with a close button, six icon-and-text
 * step rows and an optional activation button. User taps travel upward as HowItWorkUiEvent values
 * into the lambda built in HowDoesItWorkScreen. A start-activation tap launches a coroutine that
 * asks the view model's payment handler whether any supported payment method exists, then emits a
 * HowItWorkEvent into the view model's shared flow. A LaunchedEffect collects that flow and either
 * calls onProceedToNextStep or reveals the unsupported-payment-methods bottom sheet. The sheet's
 * visibility is local state, and closing the sheet's content also closes the whole screen.
 */
package net.quarotro.android.camerapark.howitworks

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import net.quarotro.android.camerapark.R
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.LocalAppTypography

@Composable
internal fun HowDoesItWorkScreen(
    launchedFrom: String,
    showSheet: Boolean,
    modifier: Modifier = Modifier,
    viewModel: HowItWorkViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onProceedToNextStep: () -> Unit,
) {
    // Wrapping both callbacks lets the long-lived collector and the back handler always call the
    // latest lambdas without restarting the effect when the caller recomposes with new ones.
    val currentOnClose by rememberUpdatedState(onClose)
    val currentOnProceedToNextStep by rememberUpdatedState(onProceedToNextStep)

    // System back follows the same path as the toolbar close icon.
    BackHandler { currentOnClose() }

    // Starts hidden. Only the unsupported-payment event sets it visible; sheet dismissal or its
    // close action hide it again.
    var visibilityState by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // Effect handling
    LaunchedEffect(viewModel.events) {
        // The key is a stable val, so collection starts once when the screen enters composition.
        // The flow has no replay, so events emitted while nothing collects are lost.
        viewModel.events.collect { event ->
            when (event) {
                HowItWorkEvent.OnProceedToNextStep -> currentOnProceedToNextStep()
                // Showing the sheet does not navigate away; the user must dismiss it or close from
                // within it.
                HowItWorkEvent.OnUnsupportedPaymentMethods -> visibilityState = RallyBottomSheetEvent.VISIBLE
            }
        }
    }

    HowItWorkScaffold(
        launchedFrom,
        showSheet,
        { event ->
            when (event) {
                HowItWorkUiEvent.OnClose -> currentOnClose()
                is HowItWorkUiEvent.OnStartActivation -> viewModel.sharedViewModelScope.launch {
                    // The result picks exactly one of the two events: true proceeds, false shows
                    // the sheet.
                    if (viewModel.mitPaymentMethodHandler.hasAnySupportedPaymentMethods()) {
                        viewModel.mutableEvents.emit(HowItWorkEvent.OnProceedToNextStep)
                    } else {
                        viewModel.mutableEvents.emit(HowItWorkEvent.OnUnsupportedPaymentMethods)
                    }
                }
                HowItWorkUiEvent.OnTrackStartActivationTapped -> Unit
            }
        },
        modifier,
    )

    // Composed alongside the scaffold and driven only by visibilityState. Dismissing it hides the
    // sheet but keeps the screen open.
    ModalBottomSheet(
        visibilityState,
        false,
        onDismissRequest = { visibilityState = RallyBottomSheetEvent.HIDDEN }
    ) {
        // Closing from the sheet hides it first, then runs the screen's close callback, leaving
        // both the sheet and the screen.
        UnsupportedPaymentMethodsSheetContent(
            onClose = {
                visibilityState = RallyBottomSheetEvent.HIDDEN
                currentOnClose()
            },
        )
    }
}

/**
 * Content scrolls vertically inside padding that the Scaffold computes from the top bar and the
 * safe-drawing insets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HowItWorkScaffold(
    launchedFrom: String,
    showActivationButton: Boolean,
    onAction: (HowItWorkUiEvent) -> Unit,
    modifier: Modifier,
) {
    val scrollState = rememberScrollState()
    // Both the scroll and top-bar states are remembered, so they survive recomposition.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onAction(HowItWorkUiEvent.OnClose) }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { contentPadding ->
        Column(
            Modifier
                .padding(contentPadding)
                .verticalScroll(scrollState),
        ) {
            // A tap sends the tracking event before the start-activation event, and that event
            // carries launchedFrom as its origin.
            HowItWorkScreenContent(
                showActivationButton,
                onStartActivation = {
                    onAction(HowItWorkUiEvent.OnTrackStartActivationTapped)
                    onAction(HowItWorkUiEvent.OnStartActivation(launchedFrom))
                },
            )
        }
    }
}

/**
 * The ColumnScope receiver is what allows Modifier.weight on the spacer below.
 */
@Composable
private fun ColumnScope.HowItWorkScreenContent(
    showButton: Boolean,
    onStartActivation: () -> Unit,
) {
    Text(
        stringResource(R.string.camerapark_flow_how_does_it_work_title),
        Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag("cameraPark_howDoesItWorkScreenHeader_text"),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        style = LocalAppTypography.current.heading,
    )

    // The six steps render top to bottom in this fixed order, each separated by StepRow's top
    // padding.
    StepRow(
        iconRes = R.drawable.ic_editnote,
        text = stringResource(R.string.camerapark_flow_how_does_it_work_step_activate),
    )
    StepRow(
        iconRes = R.drawable.ic_camerapark,
        text = stringResource(R.string.camerapark_flow_how_does_it_work_step_enter),
    )
    StepRow(
        iconRes = R.drawable.ic_camerapark_inverted,
        text = stringResource(R.string.camerapark_flow_how_does_it_work_step_exit),
    )
    StepRow(
        iconRes = R.drawable.ic_barrier,
        text = stringResource(R.string.camerapark_flow_how_does_it_work_step_barriers),
    )
    StepRow(
        iconRes = R.drawable.ic_payment_method,
        text = stringResource(R.string.camerapark_flow_how_does_it_work_step_payments),
    )
    StepRow(
        iconRes = R.drawable.ic_notification,
        text = stringResource(R.string.camerapark_flow_how_does_it_work_step_notified),
    )
    // Pushes the activation button to the bottom
    Spacer(Modifier.weight(1f))
    ActivationButton(
        showButton = showButton,
        onStartActivation = onStartActivation,
    )
}

@Composable
private fun ActivationButton(
    showButton: Boolean,
    onStartActivation: () -> Unit,
) {
    // This receives the showSheet flag passed into HowDoesItWorkScreen. When it is false, nothing
    // is emitted and no activation can start from this screen.
    if (showButton) {
        PrimaryButton(
            stringResource(R.string.camerapark_flow_how_does_it_work_button_activate),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("cameraPark_startActivate_button"),
            onClick = { onStartActivation() },
        )
    }
}

@Composable
private fun StepRow(iconRes: Int, text: String, modifier: Modifier = Modifier) {
    // The 16.dp top padding spaces consecutive rows apart, and there is a 20.dp gap between the
    // icon and the text.
    Row(
        modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the text.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
        )
        // Weight gives the text all the remaining width, so long strings wrap instead of pushing
        // past the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.body,
        )
    }
}
