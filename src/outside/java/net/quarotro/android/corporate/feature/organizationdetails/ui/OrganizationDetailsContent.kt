/*
 * Renders the organization details screen from its UI state. While data is preloading it shows
 * only a loading indicator, and otherwise it shows the form. The success pop-up and the two bottom
 * sheets are drawn in both cases. Which sheet appears is driven by a single BottomSheetType value,
 * and both sheets are dismissed through the same hideBottomSheet call.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui

import androidx.compose.runtime.Composable
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.BottomSheetType
import unnamed.BottomSheet
import unnamed.BottomSheetDelegate
import androidx.compose.runtime.State
import unnamed.CorporateOrganizationDetailsScreenState
import unnamed.InfoBottomSheet
import unnamed.ListScreenActions
import unnamed.LoadingIndicator2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

@Composable
internal fun OrganizationDetailsContent(
    paddingValues: PaddingValues,
    uiState: CorporateOrganizationDetailsScreenState,
    navigator: ListScreenActions,
    onBackClick: () -> Unit,
    viewModel: BottomSheetDelegate,
    onFormChanged: MutableState<Any?>,
    bottomSheetTypeFlow: State<BottomSheetType>,
) {
    if (uiState.isDataPreloading) {
        LoadingIndicator2()
    } else {
        OrganizationDetailsScreenInternal(
            paddingValues = paddingValues,
            navigator = navigator,
            onFormChanged = { formState -> onFormChanged.mutate { formState } }
        )
    }

    // The confirmation pop-up's visibility comes only from the UI state, and its dismissal goes
    // through onBackClick.
    SuccessPopUp(onBackClick, uiState.isConfirmationPopUpVisible)

    // Both sheets compare the same bottomSheetTypeFlow value, so at most one of them is shown at a
    // time. A null description is shown as empty text.
    InfoBottomSheet(
        description = uiState.organizationInUseBottomSheetDescription.orEmpty(),
        viewModel::hideBottomSheet,
        bottomSheetTypeFlow.value == BottomSheetType.ORGANIZATION_IN_USE
    )

    BottomSheet(
        viewModel::hideBottomSheet,
        bottomSheetTypeFlow.value == BottomSheetType.GENERIC_ERROR
    )
}
