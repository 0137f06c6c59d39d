/*
 * Renders the license-plate verification screen by reading the view model's state and turning its
 * one-shot events into the navigation callbacks. The screen maps the state's error type to a
 * message under the plate field. Typing, continue, back, the forgot-plate link and the bottom
 * sheet's buttons are all forwarded to the view model, whose updated state then drives the button
 * and the sheet. The plate field keeps its own raw text in remembered state, while the view model
 * receives a normalized copy.
 */
package net.quarotro.android.mfv.ui.verify

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.mfv.R
import net.quarotro.android.mfv.VerifyLPNViewModel
import net.quarotro.android.mfv.models.LPNErrorTypes
import net.quarotro.rally.components.PrimaryButton as ContinueButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import unnamed.FancyTitle
import unnamed.LicensePlateTextField
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalAppTypography
import unnamed.VerifyLPNEvent

/**
 * Clickable back icon whose accessibility label comes from a string resource. The caller decides
 * what a tap does.
 */
@Composable
fun BackButton(onBack: () -> Unit) {
    Icon(
        painter = painterResource(LocalIcons.current.back),
        contentDescription = stringResource(R.string.mfv_back),
        modifier = Modifier.clickable(onClick = { onBack() }),
    )
}

@Composable
fun VerifyLPNScreen(
    navigateBack: () -> Unit,
    navigateToResetAccount: () -> Unit,
    navigateToDialer: (String?) -> Unit,
    navigateToMap: () -> Unit,
    showErrorToast: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VerifyLPNViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, and every new state recomposes
    // the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // One-shot events from the view model are mapped to navigation callbacks (the view model dials
    // support itself).
    LaunchedEffectAndCollect(viewModel.effects) { event: VerifyLPNEvent ->
        when (event) {
            VerifyLPNEvent.NavigateBack -> navigateBack()
            VerifyLPNEvent.LicenseVerified -> navigateToMap()
            VerifyLPNEvent.Close -> navigateToResetAccount()
        }
    }

    // The initial value is read once, so later changes to viewState.enteredLPN do not overwrite
    // the field. For example, typing " ab1 " keeps " ab1 " on screen, while the view model
    // receives "AB1".
    val enteredPlate = remember { mutableStateOf(viewState.enteredLPN) }
    // An empty string stands for "no error". Both isError on the field and the extra spacer below
    // depend on that emptiness.
    val errText = when (viewState.errorMessage) {
        LPNErrorTypes.NONE -> ""
        // retriesLeft is used twice: to choose the plural form and as the format argument. A value
        // of 1 selects the singular form and inserts 1 into the text.
        LPNErrorTypes.INVALID_LICENSE_PLATE -> pluralStringResource(
            id = R.plurals.mfv_error_license_plate_validation,
            count = viewState.retriesLeft,
            viewState.retriesLeft,
        )
        // The countdown value from the state is inserted into the locked-account message and is
        // refreshed whenever the state changes.
        LPNErrorTypes.LOCKED_ACCOUNT -> stringResource(
            R.string.mfv_error_account_locked,
            viewState.countdown,
        )
    }

    // System back and the on-screen back button both call onBackClicked, so the view model decides
    // whether a NavigateBack event is emitted.
    BackHandler(onBack = viewModel::onBackClicked)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background, RectangleShape)
            .padding(24.dp)
            .windowInsetsPadding(WindowInsets.systemBars)
            .imePadding()
    ) {
        BackButton(onBack = viewModel::onBackClicked)
        FancyTitle(null)
        Box(Modifier.padding(top = 32.dp), contentAlignment = Alignment.TopStart) {
            LicensePlateTextField(
                licensePlate = enteredPlate.value,
                onLicensePlateChanged = { newValue ->
                    enteredPlate.value = newValue
                    viewModel.onEnteredPlateChanged(newValue.trim().uppercase())
                },
                modifier = Modifier.testTag("mfvScreen_et_license_plate"),
                isError = errText.isNotEmpty(),
                errorMessage = errText,
                label = stringResource(R.string.mfv_previously_used_license_plate),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            )
        }
        // Extra space is added only while an error message is shown under the field.
        if (errText.isNotEmpty()) {
            Spacer(modifier = Modifier.padding(8.dp))
        }
        // Tapping the link only notifies the view model. The sheet appears once showBottomSheet
        // becomes true in the state.
        Text(
            text = stringResource(R.string.mfv_forgot_license_plate_question),
            modifier = Modifier.clickable(onClick = viewModel::forgotLPNNavigate),
            color = LocalColorPalette.current.link,
            style = LocalAppTypography.current.body,
        )
        ContinueButton(
            text = stringResource(R.string.mfv_continue),
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .testTag("mfvScreen_continue_button"),
            onClick = viewModel::onContinueClicked,
            state = when {
                // Loading is checked first and overrides everything else. For example, with
                // continueEnabled true, LOCKED_ACCOUNT as the error and not loading, the second
                // branch fails and the button is DISABLED.
                viewState.isLoading -> RallyButtonState.LOADING
                viewState.continueEnabled &&
                    viewState.errorMessage != LPNErrorTypes.LOCKED_ACCOUNT -> RallyButtonState.ENABLED
                else -> RallyButtonState.DISABLED
            },
        )
        // Dismissing the sheet and pressing Cancel both go to onCancelBottomSheet. The sheet is
        // hidden again only when showBottomSheet turns false. onSheetSeen does nothing on this
        // screen.
        ForgotLPNBottomSheet(
            state = viewState,
            sheetState = if (viewState.showBottomSheet) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
            onDismiss = viewModel::onCancelBottomSheet,
            onResetAccountClicked = viewModel::onResetAccountFromBottomSheet,
            onCallCustomerSupportClicked = viewModel::onCallCustomerSupportFromBottomSheet,
            onCancelClicked = viewModel::onCancelBottomSheet,
            onSheetSeen = {},
        )
    }
}
