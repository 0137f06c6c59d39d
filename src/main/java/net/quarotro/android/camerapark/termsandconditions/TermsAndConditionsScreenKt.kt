/*
 * Shows the camera parking terms-and-conditions screen and lets the user activate once the terms
 * have been scrolled to the end. The entry composable collects the view model's UI state, runs a
 * one-time selection step, and passes the state and callbacks to the scaffold. The scaffold shows
 * either a loading indicator or the activation section, and adds an error dialog in the error
 * state. Inside the section, the scrolling column reports whether it can scroll further. That
 * result goes into a saveable flag that enables or disables the activate button.
 */
package net.quarotro.android.camerapark.termsandconditions

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.android.camerapark.R
import unnamed.AcpTermsAndConditionsViewModel
import unnamed.ComposeFlavorTheme
import unnamed.LocalColorPalette
import unnamed.LoadingIndicator
import unnamed.ViewState2
import unnamed.LocalAppTypography
import unnamed.TermsAndConditionsUiState
import unnamed.dimensions

/**
 * The redesigned screen lives in `modules:cameraparkredesigned`.
 */
@Deprecated("Use TermsAndConditionsScreen from modules:cameraparkredesigned instead")
@Composable
fun TermsAndConditionsScreen(
    onActivationSuccess: () -> Unit,
    onCloseClickedNavigate: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AcpTermsAndConditionsViewModel = hiltViewModel(),
    regNum: String?,
    parkingUserId: Long
) {
    // Collection is lifecycle-aware: updates pause while the lifecycle is below STARTED and resume
    // after. Each new value recomposes the scaffold below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the view model, so the car and account are selected once per view model rather than
    // on every recomposition; a later change to regNum or parkingUserId alone does not select again.
    LaunchedEffect(viewModel) {
        // regNum is passed through as given, including null, together with parkingUserId.
        selectCarAndAccount(viewModel, regNum, parkingUserId)
    }

    ComposeFlavorTheme {
        // The activate callback is built from the view model together with onActivationSuccess,
        // and the error-clearing callback from the view model alone. The close icon goes straight
        // to onCloseClickedNavigate.
        TermsAndConditionsScaffold(
            uiState = uiState,
            modifier = modifier,
            onActivateClick = CommonViewModelLambda(viewModel, onActivationSuccess),
            onBack = onCloseClickedNavigate,
            onClearError = UiStateResetFunction(viewModel)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TermsAndConditionsScaffold(
    uiState: TermsAndConditionsUiState,
    modifier: Modifier,
    onActivateClick: () -> Unit,
    onBack: () -> Unit,
    onClearError: () -> Unit
) {
    // The nestedScroll connection on the Scaffold feeds the content's scroll events into this
    // behavior, which the TopAppBar uses to react to scrolling. Its state is remembered across
    // recompositions.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // With a null contentDescription, accessibility services get no label for
                        // the close button.
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        // While the activation runs, a loading indicator stands in for the terms (the compiled content,
        // PaddedContentLambda).
        if (uiState.uiLogicState == ViewState2.LoadingState) {
            // Only the indicator receives paddingValues here, which keeps it clear of the top bar.
            LoadingIndicator(Modifier.padding(paddingValues))
        } else {
            TermsAndConditionsActivationSection(
                paddingValues = paddingValues,
                uiState = uiState,
                onActivateClick = onActivateClick
            )
        }
        // A failed activation shows the error until it is dismissed, which clears it back to the terms.
        if (uiState.uiLogicState == ViewState2.ErrorState) {
            // The dialog is drawn on top of whatever the branch above shows, and ErrorState is not
            // LoadingState, so the terms stay behind it. Both the OK button and a dismiss request
            // call onClearError.
            AlertDialog(
                onDismissRequest = onClearError,
                confirmButton = {
                    TextButton(onClick = onClearError) {
                        Text(text = stringResource(R.string.generic_ok))
                    }
                },
                title = { Text(text = stringResource(R.string.generic_error_title)) },
                text = { Text(text = stringResource(R.string.generic_error_message)) },
            )
        }
    }
}

@Composable
fun ContentColumn(
    uiState: TermsAndConditionsUiState,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    modifier: Modifier
) {
    // The scroll state is local, so the end-of-list result leaves this composable only through
    // onCheckedChange.
    val scrollState = rememberScrollState()
    // Reports whether the terms have been scrolled to the end.
    LaunchedEffect(scrollState) {
        // snapshotFlow emits the first value and then each change. If the content is shorter than
        // the viewport, true is reported at once. Scrolling back up from the end reports false
        // again, which disables the button.
        snapshotFlow { !scrollState.canScrollForward }
            .collect { onCheckedChange(it) }
    }
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            // Fades out the bottom edge while more content can be scrolled.
            .drawWithContent {
                drawContent()
                if (scrollState.canScrollForward) {
                    // With DstIn, the content keeps the brush's alpha: fully opaque down to 90% of
                    // the drawn height, then fading to transparent over the last tenth. Once
                    // nothing is left to scroll, the mask is skipped.
                    drawRect(
                        brush = Brush.verticalGradient(0.9f to Color.Black, 1f to Color.Transparent),
                        blendMode = BlendMode.DstIn
                    )
                }
            }
    ) {
        // Each point is a string resource formatted with appDisplayName, and the calls run in
        // display order.
        TermsPointText(R.string.camera_parking_terms_point_1, uiState.appDisplayName)
        TermsPointText(R.string.camera_parking_terms_point_2, uiState.appDisplayName)
        TermsPointText(R.string.camera_parking_terms_point_3, uiState.appDisplayName)
        TermsPointText(R.string.camera_parking_terms_point_4, uiState.appDisplayName)
        TermsPointText(R.string.camera_parking_terms_point_5, uiState.appDisplayName)
        TermsPointText(R.string.camera_parking_terms_point_6, uiState.appDisplayName)
        TermsPointText(R.string.camera_parking_terms_point_7, uiState.appDisplayName)
        TermsPointText(R.string.camera_parking_terms_point_8, uiState.appDisplayName)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TermsAndConditionsActivationSection(
    paddingValues: PaddingValues,
    uiState: TermsAndConditionsUiState,
    onActivateClick: () -> Unit
) {
    // The background is applied before both paddings, so it fills the whole area. The horizontal
    // medium spacing adds to the Scaffold's insets.
    Column(
        modifier = Modifier
            .background(LocalColorPalette.current.background)
            .padding(horizontal = dimensions.spacing.medium)
            .padding(paddingValues)
            .semantics { testTagsAsResourceId = true },
    ) {
        Text(
            text = stringResource(R.string.camera_parking_terms_new_title),
            modifier = Modifier.padding(vertical = dimensions.spacing.medium),
            style = LocalAppTypography.current.title
        )

        // rememberSaveable keeps the flag across configuration changes. It starts false, so the
        // button is disabled until the column reports the end.
        val isChecked = rememberSaveable { mutableStateOf(false) }
        // weight(1f) gives the column whatever height is left after the title, spacer and button,
        // so the button stays at the bottom while the terms scroll.
        ContentColumn(
            uiState = uiState,
            onCheckedChange = { isChecked.value = it },
            modifier = Modifier.weight(1f)
        )

        // The Spacer has no size of its own. Vertical padding adds medium spacing above and below,
        // giving a height of twice medium.
        Spacer(modifier = Modifier.padding(vertical = dimensions.spacing.medium))

        // The checked flag maps to the button state: false gives DISABLED, and true gives ENABLED.
        val enableActivationButton = if (isChecked.value) {
            RallyButtonState.ENABLED
        } else {
            RallyButtonState.DISABLED
        }

        // Because the ancestor Column sets testTagsAsResourceId, the tag below is exposed as a
        // resource id to UI tests.
        PrimaryButton(
            text = stringResource(id = R.string.camera_parking_enable_camera_park),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("cameraPark_activateTerms_button"),
            onClick = onActivateClick,
            state = enableActivationButton
        )
    }
}

@Composable
internal fun TermsPointText(@StringRes id: Int, appDisplayName: String) {
    // Half of medium spacing on each side, on top of the section's medium horizontal padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensions.spacing.medium)
            .padding(horizontal = dimensions.spacing.medium / 2)
    ) {
        val appName = appDisplayName
        // appDisplayName is substituted into the resource's format placeholder. If a string has no
        // placeholder, the extra argument is ignored.
        val formattedText = stringResource(id, appName)

        Text(
            text = formattedText,
            style = LocalAppTypography.current.body
        )
    }
}
