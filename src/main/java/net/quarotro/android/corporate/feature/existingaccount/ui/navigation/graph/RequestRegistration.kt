/*
 * Asks to open registration from the first step: it tracks the create-account event, then stores
 * in the state a SingleEvent-wrapped RegistrationNavEvent carrying the view model's
 * navigationSource and registrationFormArgs, which the event handler forwards to the navigation
 * callback.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountFirstStepViewModel
import unnamed.CorporateJoinCreateAccountEvent
import unnamed.ExistingAccountEvent
import unnamed.SingleEvent

internal fun CorporateExistingAccountFirstStepViewModel.requestRegistration() {
    tracking.analyticsRecorder.track(CorporateJoinCreateAccountEvent())

    mutableState.update { currentState ->
        currentState.copy(
            event = SingleEvent(
                ExistingAccountEvent.RegistrationNavEvent(
                    navigationSource = navigationSource,
                    registrationFormArgs = registrationFormArgs
                )
            )
        )
    }
}
