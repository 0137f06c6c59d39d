/*
 * Renders the account details body inside the given padding and layers the success popup and both
 * bottom sheets on top of it. The body shows a loading indicator while data is preloading, and the
 * main screen otherwise. The popup and sheets are composed on every pass and shown or hidden by
 * their visibility flags.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.BottomSheetType

import unnamed.AccountDetailsScreenState
import unnamed.BottomSheet
import unnamed.BottomSheetController
import unnamed.ChargingViewModel
import androidx.compose.runtime.State
import unnamed.InfoBottomSheet
import unnamed.LoadingIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import unnamed.ToggleOrTrackAction

class AccountDetailsContent(
    private val uiState: AccountDetailsScreenState,
    private val accountDetails: ChargingViewModel,
    private val onBackClick: () -> Unit,
    private val bottomSheetController: BottomSheetController,
    private val selectedOptionState: MutableState<String?>,
    private val bottomSheetTypeState: State<BottomSheetType>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        if (uiState.isDataPreloading) {
            LoadingIndicator()
        } else {
            AccountDetailsScreenInternal(
                paddingValues = paddingValues,
                viewModel = accountDetails,
                onOptionSelected = remember { ToggleOrTrackAction(selectedOptionState) },
            )
        }

        SuccessPopup(
            onDismiss = onBackClick,
            isConfirmationPopUpVisible = uiState.isConfirmationPopUpVisible
        )

        InfoBottomSheet(
            description = uiState.organizationInUseBottomSheetDescription ?: "",
            onDismiss = bottomSheetController::hideBottomSheet,
            isVisible = bottomSheetTypeState.value == BottomSheetType.ORGANIZATION_IN_USE,
        )

        BottomSheet(
            onDismiss = bottomSheetController::hideBottomSheet,
            isVisible = bottomSheetTypeState.value == BottomSheetType.GENERIC_ERROR,
        )

    }
}
