package net.quarotro.android.enterphone.ui

import kotlinx.coroutines.delay
import net.quarotro.android.verification.model.RegistrationMethodType
import unnamed.FocusHandle
import unnamed.NavigationEvent
import unnamed.RegistrationEvent
import unnamed.RegistrationViewModel

/**
 * Coroutine body launched from EnterPhoneScreen3PA.
 * Sends the ScreenLoaded event with the phone number and registration method to the view model.
 */
internal fun sendScreenLoaded(
    viewModel: RegistrationViewModel,
    phoneNumber: String,
    registrationMethod: RegistrationMethodType
) {
    viewModel.onEvent(
        RegistrationEvent.ScreenLoaded(
            phoneNumber = phoneNumber,
            registrationMethodType = registrationMethod
        )
    )
}

/**
 * Navigation event collector in EnterPhoneScreen3PA.
 * Maps navigation events to their callback actions.
 */
internal fun handleNavigationEvent(
    event: NavigationEvent,
    onConfirm: () -> Unit,
    onResult: (Boolean, String) -> Unit,
    onCancel: () -> Unit
) {
    // NavigateBack maps to onConfirm, and NavigateToCountrySelector maps to onCancel. This pairing
    // is not implied by the names.
    when (event) {
        is NavigationEvent.NavigateBack -> onConfirm()
        is NavigationEvent.PhoneNumberSubmitted -> onResult(event.isKnownUser, event.phoneNumber)
        is NavigationEvent.NavigateToCountrySelector -> onCancel()
    }
}

/**
 * Coroutine body launched from PhoneNumberSelector3PA.
 * Delays 200 ms, then requests focus.
 */
internal suspend fun requestFocusAfterDelay(focusRequester: FocusHandle) {
    // This waits 200 ms before requesting focus. Because delay suspends, cancelling the coroutine
    // during the wait skips the focus request.
    delay(200)
    focusRequester.requestFocus()
}
