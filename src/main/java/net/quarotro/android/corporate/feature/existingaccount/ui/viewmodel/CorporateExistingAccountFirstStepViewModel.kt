/*
 * Backs the first step of the existing-account flow. It reads the registration form arguments and
 * the navigation source once at construction, then combines a local MutableStateFlow with the
 * repository's join-account request flow into the single StateFlow the screen observes. A view
 * event is recorded once in init, and both click handlers pass straight through to navigation
 * functions.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.corporate.repository.implementation.CorporateJoinAccountRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import androidx.lifecycle.ViewModel
import unnamed.CorporateExistingAccountFirstStepScreenState
import unnamed.CorporateRegistrationFormArgReader
import unnamed.JoinAccountViewed
import unnamed.NavigationSourceSavedState
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.requestJoinAccount
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.requestRegistration

class CorporateExistingAccountFirstStepViewModel(
    navigationSourceArgProvider: NavigationSourceSavedState,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    repository: CorporateJoinAccountRepositoryImpl,
    val tracking: CorporateEventRecorder,
) : ViewModel() {

    val registrationFormArgs = registrationFormArgProvider.argModel
    /**
     * This must stay above state, because property initializers run top to bottom and state hands
     * this value to the repository.
     */
    val navigationSource = navigationSourceArgProvider.getNavigationSource()

    internal val mutableState = MutableStateFlow(
        CorporateExistingAccountFirstStepScreenState(),
    )

    /**
     * Upstream collection stays alive while there are subscribers and for 5000 ms after the last
     * one leaves, so a brief gap between subscribers does not restart the repository flow. Until
     * the combine emits, readers see mutableState's initial value.
     */
    val state: StateFlow<CorporateExistingAccountFirstStepScreenState> = combine(
        mutableState,
        repository.getJoinAccountRequest(navigationSource),
        ::existingAccountFirstStepCombiner,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), mutableState.value)

    init {
        // This runs once per ViewModel instance, so a screen that is only recreated reuses the
        // instance and does not record the view again.
        tracking.analyticsRecorder.track(JoinAccountViewed())
    }

    // The page's two buttons (the names its destination binds): the join request's share and the other choice, the
    // registration's next step (requestJoinAccount and requestRegistration, beside the destination).
    fun onSendRequestClick(joinAccountRequest: CorporateExistingAccountFirstStepScreenState.JoinAccountRequest) =
        requestJoinAccount(joinAccountRequest)

    fun onGetConnectedClick() = requestRegistration()
}
