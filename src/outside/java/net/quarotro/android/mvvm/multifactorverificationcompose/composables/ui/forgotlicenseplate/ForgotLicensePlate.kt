/*
 * Connects a forgot-license-plate view model to a stateless content composable. The screen reads
 * the plate and wraps the view model's next and help handlers, plus a back handler that hides the
 * sheet, in remembered lambdas. It then passes them all down. The content composable draws only a
 * themed surface and takes no action on its parameters.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.forgotlicenseplate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppSurface
import unnamed.ForgotLicensePlateViewModel
import unnamed.LocalColorPalette
import androidx.compose.material.ModalBottomSheetState

@Composable
fun ForgotLicensePlateContent(
    licensePlate: String,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    AppSurface(
        color = LocalColorPalette.current.background,
        contentColor = LocalColorPalette.current.onBackground
    ) {

    }
}

@Composable
fun ForgotLicensePlateScreen(
    forgotLicensePlateViewModel: ForgotLicensePlateViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    val licensePlate = forgotLicensePlateViewModel.licensePlate
    // Keyed on scope and sheet state so that recomposition keeps the same lambda. Back launches
    // the hide in the given scope instead of blocking.
    val onBackClick: () -> Unit = remember(scope, state) { { scope.launch { state.hide() } } }
    val onNextClick = remember(forgotLicensePlateViewModel) { { forgotLicensePlateViewModel.onNextClick() } }
    val onHelpClick = remember(forgotLicensePlateViewModel) { { forgotLicensePlateViewModel.onHelpClick() } }

    ForgotLicensePlateContent(licensePlate, onBackClick, onNextClick, onHelpClick)
}
