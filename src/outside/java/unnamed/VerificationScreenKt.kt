/*
 * Builds the license-plate verification screen. VerificationScreen turns LiveData from two view
 * models into Compose state. It passes the values and the callbacks to ForgotLicensePlateSheet,
 * with the forgot-plate flow as the sheet body. The sheet adds a hidden modal bottom sheet state
 * and a coroutine scope, themes a surface from the color palette and hands everything to
 * ForgotLicensePlateSheetContent.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.VerificationViewModel
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel
import androidx.navigation.NavController

/**
 * Form data comes only from parameters. Only the bottom sheet state and the scope are remembered
 * here, so they survive recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ForgotLicensePlateSheet(
    title: String,
    onTitleChange: (String) -> Unit,
    errorMessage: String,
    onForgotLicensePlate: () -> Unit,
    isTextFieldEnabled: Boolean,
    onBackIconClick: () -> Unit,
    onVerifyLicenseClick: () -> Unit,
    sheetContent: @Composable () -> Unit,
    isLoading: Boolean
) {
    // Starts Hidden. The content receives this state together with the scope, so it can open and
    // close the sheet.
    val bottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // The scope is tied to this composition, so coroutines launched from it are cancelled when the
    // composable leaves.
    val coroutineScope = rememberCoroutineScope()

    ThemedSurface(
        color = LocalColorPalette.current.surface,
        contentColor = LocalColorPalette.current.onSurface
    ) {
        ForgotLicensePlateSheetContent(
            sheetContentProvider = sheetContent,
            coroutineScope = coroutineScope,
            bottomSheetState = bottomSheetState,
            onForgotLicensePlate = onForgotLicensePlate,
            isTextFieldEnabled = isTextFieldEnabled,
            title = title,
            onTitleChange = onTitleChange,
            errorMessage = errorMessage,
            isLoading = isLoading,
            onBackIconClick = onBackIconClick,
            onVerifyLicenseClick = onVerifyLicenseClick
        )
    }
}


/**
 * Each observeAsState supplies an initial value, an empty string or false, until its source emits,
 * so the first frame renders an empty, disabled, not-loading form.
 */
@Composable
fun VerificationScreen(
    verificationViewModel: VerificationViewModel,
    forgotLicensePlateViewModel: FlowHandler,
    navController: NavController,
    mediator: CreateNewAccountViewModel
) {
    val title by verificationViewModel.licensePlate.observeAsState("")
    val isTextFieldEnabledObserved by verificationViewModel.textFieldEnabled.observeAsState(
        false
    )
    val errorMessageObserved by verificationViewModel.errorMessage.observeAsState("")
    // The loading flag comes from mediator rather than from the verification view model.
    val loading by mediator.loadingState.observeAsState(false)
    // onForgotLicensePlate calls verifyLicenseAction on the view model, while onVerifyLicenseClick
    // calls verifyLicensePlateAction on the NavController. Keep this mapping in mind when rewiring
    // callbacks.
    ForgotLicensePlateSheet(
        title = title,
        onTitleChange = verificationViewModel::updateLicensePlate,
        errorMessage = errorMessageObserved,
        onForgotLicensePlate = verificationViewModel::verifyLicenseAction,
        isTextFieldEnabled = isTextFieldEnabledObserved,
        onBackIconClick = verificationViewModel::backAction,
        onVerifyLicenseClick = navController::verifyLicensePlateAction,
        sheetContent = {
            ForgotLicensePlateFlow(
                forgotLicensePlateViewModel = forgotLicensePlateViewModel
            )
        },
        isLoading = loading
    )
}
