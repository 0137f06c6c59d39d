/*
 * Calls the tracker's dismiss hook and then sets shownState to true, so later calls with the same
 * state object skip it. The caller must keep that state across recompositions.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reuseB2CMoPShownEffect(
    viewModel: CorporateReuseB2CMoPViewModel,
    shownState: MutableState<Boolean>,
) {
    // Tracks the screen only the first time it is shown
    if (!shownState.value) {
        viewModel.tracker
            .dismiss()
        shownState.value = true
    }
}
