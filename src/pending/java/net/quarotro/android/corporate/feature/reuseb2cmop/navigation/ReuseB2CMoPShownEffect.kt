package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.AForwardableMutableState
import androidx.compose.runtime.MutableState

internal suspend fun AForwardableMutableState<Boolean>.reuseB2CMoPShownEffect(
    viewModel: CorporateReuseB2CMoPViewModel,
    shownState: MutableState<Boolean>,
) {
    // Tracks the screen only the first time it is shown
    if (!shownState.value) {
        viewModel.tracker
            .trackScreenShown()
        // The flag is set only after trackScreenShown returns, so if that call throws the flag
        // stays false and the next call tracks again.
        shownState.value = true
    }
}
