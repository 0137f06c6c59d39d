/*
 * Tracks the contact-me screen-seen event at most once per shared contactSentState flag.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel
import unnamed.CorporateContactMeScreenSeenEvent
import androidx.compose.runtime.MutableState

internal fun contactSeenOnce(
    viewModel: CorporateExistingAccountSecondStepViewModel,
    contactSentState: MutableState<Boolean>,
) {
    if (contactSentState.value) return

    // The flag is set first, so every later call with this state returns early.
    contactSentState.value = true
    viewModel.tracking.analyticsRecorder.track(CorporateContactMeScreenSeenEvent())
}
