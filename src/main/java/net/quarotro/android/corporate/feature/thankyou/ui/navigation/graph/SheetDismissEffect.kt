package net.quarotro.android.corporate.feature.thankyou.ui.navigation.graph

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel
import androidx.compose.runtime.State
import unnamed.CorporateThankYouScreenState

/**
 * When the current [SheetState] reports the sheet as visible, invokes
 * [onDismissClick] and then resets the sheet flag in the view model.
 */
internal suspend fun dismissSheetIfOpen(
    onDismissClick: () -> Unit,
    viewModel: CorporateThankYouViewModel,
    sheetState: State<CorporateThankYouScreenState>,
) {
    // Checks visibility first, so a hidden sheet never triggers onDismissClick. The callback runs
    // before the view model flag is cleared.
    if (sheetState.value.shouldDismissPage) {
        onDismissClick()
        viewModel.sheetOpen.update { false }
    }
}
