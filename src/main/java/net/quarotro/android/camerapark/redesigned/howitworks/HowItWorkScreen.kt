/*
 * Renders the how-it-works step of the camera parking flow and routes its user actions.
 * HowDoesItWorkScreen collects the view model's ui state and one-off events. It wraps
 * HowItWorkScaffold in a column with an optional connection banner and owns the state of two
 * bottom sheets. The scaffold turns button taps into HowItWorksEvent intents carrying launchedFrom
 * and hands them back up through onIntent. There, close and terms-of-use are handled locally and
 * the rest go to the view model, while the value proposition composables draw plain text and icon
 * rows.
 */
package net.quarotro.android.camerapark.redesigned.howitworks

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.camerapark.howitworks.UnsupportedPaymentMethodsSheetContent
import net.quarotro.android.camerapark.redesigned.termsandconditions.TermsAndConditionsBottomSheet
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import unnamed.ConnectionStatusBanner
import unnamed.HowItWorksUiState
import net.quarotro.android.camerapark.R
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.TermsAndConditionsBottomSheetParams
import unnamed.WindowBreakpoints
import unnamed.rememberWindowInfo

/**
 * Shows exactly one button: the enable button when isExpanded is true, otherwise the terms-of-use
 * button. The opt-in covers testTagsAsResourceId, which exposes the test tags as resource ids to
 * UI test tools.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HowItWorksButtons(
    isExpanded: Boolean,
    isEnabled: Boolean,
    onEnableClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
) {
    if (isExpanded) {
        // isEnabled maps straight onto the button state, so a false value renders the button
        // disabled rather than hiding it.
        PrimaryButton(
            stringResource(R.string.text_camera_parking_enable_camera_park),
            Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("cameraPark_startActivate_button"),
            { onEnableClick() },
            if (isEnabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED,
        )
    } else {
        // No state argument is passed here, unlike the enable button, so connectivity does not
        // affect this button.
        SecondaryButton(
            stringResource(R.string.text_camerapark_flow_terms_of_use),
            Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("cameraPark_termsOfUse_button"),
            onTermsOfUseClick,
        )
    }
}

/**
 * Declared on ColumnScope so it can be placed in the scaffold's column, which is what gives the
 * Spacer access to weight.
 */
@Composable
fun ColumnScope.HowItWorksContent(
    content: HowItWorksUiState,
    isExpanded: Boolean,
    isSelected: Boolean,
    onEnableClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    isLargeWindow: Boolean,
) {
    // The header appears only when both conditions hold: a medium or larger window that is also
    // expanded gets it, while a compact expanded window does not.
    if (isLargeWindow && isExpanded) {
        ValuePropositionHeader(stringResource(R.string.camerapark_flow_value_proposition_header_v2))
    }
    // (The video or the four value propositions stand in src/outside's HowItWorkScreen.2.kt:
    // MediaView and the theme's value proposition icons are declared nowhere.)
    // Pushes the buttons to the bottom of the column
    Spacer(Modifier.weight(1f))
    // isSelected becomes the buttons' isEnabled argument, so the enable button follows whatever
    // the caller passes as isSelected.
    HowItWorksButtons(isExpanded, isSelected, onEnableClick, onTermsOfUseClick)
}

/**
 * onBack and onLinkClick are nullable, and every call site uses ?.invoke(), so passing null turns
 * the matching action into a no-op.
 */
@Composable
fun HowDoesItWorkScreen(
    launchedFrom: String,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    viewModel: HowItWorksViewModel = hiltViewModel(),
    onBack: (() -> Unit)?,
    onLinkClick: (() -> Unit)?,
) {
    // rememberUpdatedState lets the BackHandler and the long-running LaunchedEffect below call the
    // newest lambdas without restarting when the caller passes new ones.
    val currentOnBack = rememberUpdatedState(onBack)
    val currentOnLinkClick = rememberUpdatedState(onLinkClick)
    // Holds the terms sheet's parameters; it starts with default params and is replaced wholesale
    // to show or hide that sheet.
    val modalTermsSheetParam = remember { mutableStateOf(TermsAndConditionsBottomSheetParams()) }
    // Visibility of the unsupported-payment-methods sheet, starting HIDDEN.
    val modalBottomSheetState = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    val windowInfo = rememberWindowInfo()
    // Only used to decide whether the value proposition header is shown.
    val isLargeWindow = windowInfo.sizeClass.isAtLeast(WindowBreakpoints.MEDIUM)

    // BackHandler is enabled by default, so system back is consumed here even when onBack is null,
    // in which case pressing back does nothing.
    BackHandler { currentOnBack.value?.invoke() }

    // Keyed on the events flow, so collection restarts only if the view model exposes a different
    // flow instance, and it is cancelled when this composable leaves the composition.
    LaunchedEffect(viewModel.events) {
        viewModel.events.collect { event ->
            when (event) {
                is HowItWorkEvent.OnProceedToNextStep -> {
                    // Moving on to the next step is left to the caller through onLinkClick.
                    currentOnLinkClick.value?.invoke()
                }

                is HowItWorkEvent.OnUnsupportedPaymentMethods -> {
                    // Only flips the visibility state; the sheet itself is declared after the
                    // column and reads this value on recomposition.
                    modalBottomSheetState.value = RallyBottomSheetEvent.VISIBLE
                }
            }
        }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the ui
    // state is only observed while the screen is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = modifier,
    ) {
        // The off-street indicator is shown only in compact windows (OffStreetParkingIndicator is the tree's
        // ConnectionStatusBanner; the state's connection flag is isConnected).
        if (windowInfo.isCompact()) {
            // Only shown when the window reports compact, and fed the same isConnected flag that
            // gates the enable button.
            ConnectionStatusBanner(uiState.isConnected)
        }
        // isSelected is fed uiState.isConnected, so the enable button is only enabled while
        // connected.
        HowItWorkScaffold(
            content = uiState,
            launchedFrom = launchedFrom,
            isExpanded = isExpanded,
            isSelected = uiState.isConnected,
            onIntent = { intent ->
                when (intent) {
                    // OnClose and OnTermsOfUse never reach the view model. Every other intent,
                    // such as OnStartActivation from the enable button, is forwarded to
                    // viewModel.onIntent.
                    HowItWorksEvent.OnClose -> currentOnBack.value?.invoke()
                    is HowItWorksEvent.OnTermsOfUse ->
                        modalTermsSheetParam.value = TermsAndConditionsBottomSheetParams(state = RallyBottomSheetEvent.VISIBLE)

                    else -> viewModel.onIntent(intent)
                }
            },
            isLargeWindow = isLargeWindow,
        )
    }

    // This sheet is driven by OnUnsupportedPaymentMethods and stays hidden until that event
    // arrives; any dismissal resets it to HIDDEN.
    // (Its content TermsBottomSheetContent(onAccept, onDecline) is declared nowhere in that form: the first flow shows
    // UnsupportedPaymentMethodsSheetContent(onClose) for the same event, whose one button is the decline here.)
    ModalBottomSheet(
        modalBottomSheetState.value,
        false,
        onDismissRequest = { modalBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        // The close button hides the sheet and then calls onBack, so it also navigates back. A
        // dismiss request from outside the content only hides the sheet.
        UnsupportedPaymentMethodsSheetContent(
            onClose = {
                modalBottomSheetState.value = RallyBottomSheetEvent.HIDDEN
                currentOnBack.value?.invoke()
            },
        )
    }

    // Separate from the sheet above: opened only from the terms-of-use button and closed by
    // resetting showModal to false (the params' state: HIDDEN).
    TermsAndConditionsBottomSheet(
        params = modalTermsSheetParam.value,
        onDismiss = { modalTermsSheetParam.value = TermsAndConditionsBottomSheetParams(state = RallyBottomSheetEvent.HIDDEN) }
    )
}

/**
 * Scaffold with a back arrow in the top bar and a vertically scrolling body. Every user action
 * leaves through onIntent, with launchedFrom attached where the intent takes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HowItWorkScaffold(
    content: HowItWorksUiState,
    launchedFrom: String,
    isExpanded: Boolean,
    isSelected: Boolean,
    onIntent: (HowItWorksEvent) -> Unit,
    isLargeWindow: Boolean,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // contentWindowInsets is set to the system bars, and the padding the Scaffold derives from
    // those insets and the top bar is applied to the body column.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onIntent(HowItWorksEvent.OnClose) }) {
                        // contentDescription is null, so screen readers get no label for this back
                        // button.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        contentWindowInsets = WindowInsets.systemBars,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scrollState)
        ) {
            // Both lambdas capture launchedFrom, so each intent carries the same value the screen
            // received.
            HowItWorksContent(
                content = content,
                isExpanded = isExpanded,
                isSelected = isSelected,
                onEnableClick = { onIntent(HowItWorksEvent.OnStartActivation(launchedFrom)) },
                onTermsOfUseClick = { onIntent(HowItWorksEvent.OnTermsOfUse(launchedFrom)) },
                isLargeWindow = isLargeWindow,
            )
        }
    }
}

/**
 * Draws one icon and text row; icon is a drawable resource id passed to painterResource. spacing
 * is used both as vertical padding and as the gap between icon and text, so the default 16.dp
 * gives 16.dp above, below and between.
 */
@Composable
fun ValuePropositionItem(
    icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    iconSize: Dp = 36.dp,
    spacing: Dp = 16.dp,
) {
    Row(
        modifier = modifier.padding(vertical = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative icon with no content description, sized to iconSize and tinted from the
        // palette.
        Icon(
            painterResource(icon),
            null,
            Modifier.size(iconSize),
            LocalColorPalette.current.iconColor,
        )
        // weight(1f) gives the text all the width left after the icon and gap, so long text wraps
        // instead of pushing the icon out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Header row with only top padding; because it has a single child, the spacedBy arrangement adds
 * no gap.
 */
@Composable
fun ValuePropositionHeader(
    text: String,
    modifier: Modifier = Modifier,
    spacing: Dp = 16.dp,
) {
    Row(
        modifier = modifier.padding(top = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uses the same colour and body style as the item rows, so the header differs from them
        // only in its padding and the missing icon.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.body,
        )
    }
}
