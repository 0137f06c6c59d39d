package net.quarotro.android.enterphone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.verification.model.RegistrationMethodType
import unnamed.EnterPhoneState
import unnamed.NavigationEvent
import unnamed.RegistrationEvent
import unnamed.RegistrationViewModel

/**
 * The phone entry step of the sign-up: the number after the dial code of [countryCode], each edit
 * also given to [onPhoneChanged]; continue asks the server whether the number has an account, and
 * [onContinueClick] gets the answer with the number as typed. Back and the dial code's country picker go out through [onBackClick] and
 * [onCountrySelectorClick].
 */
@Composable
fun EnterPhoneScreen(
    onBackClick: () -> Unit,
    dialCode: String,
    countryCode: String,
    onPhoneChanged: (String) -> Unit,
    onCountrySelectorClick: () -> Unit,
    onContinueClick: (isKnownUser: Boolean, phoneNumber: String) -> Unit,
    initialPhoneNumber: String,
    initialRegistrationMethodType: RegistrationMethodType,
    modifier: Modifier = Modifier,
    viewModel: RegistrationViewModel = hiltViewModel(),
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The number typed so far, read when continue is tapped (the view state may not have caught up
    // with the last edit yet).
    val currentPhoneNumber = remember { mutableStateOf(initialPhoneNumber) }

    LaunchedEffect(Unit) {
        sendScreenLoaded(viewModel, initialPhoneNumber, countryCode, initialRegistrationMethodType)
    }

    LaunchedEffectAndCollect(viewModel.effects) { event ->
        handleNavigationEvent(event, onBackClick, onContinueClick, onCountrySelectorClick)
    }

    unnamed.EnterPhoneScreen(
        EnterPhoneState(dialCode, currentPhoneNumber.value, viewState.continueButtonEnabled && !viewState.isLoading),
        { input: String ->
            currentPhoneNumber.value = input
            onPhoneChanged(input)
            viewModel.submitAction(RegistrationEvent.PhoneChanged(input))
        },
        { input: String -> input.filter { it.isDigit() } },
        { viewModel.submitAction(RegistrationEvent.CountrySelectorTapped(countryCode, initialRegistrationMethodType)) },
        {
            viewModel.submitAction(
                RegistrationEvent.ContinueTapped(currentPhoneNumber.value, countryCode, initialRegistrationMethodType)
            )
        },
        modifier,
        currentComposer,
        0
    )
}

/**
 * Coroutine body launched from EnterPhoneScreen3PA.
 * Sends the ScreenLoaded event with the phone number and registration method to the view model.
 */
internal fun sendScreenLoaded(
    viewModel: RegistrationViewModel,
    phoneNumber: String,
    countryCode: String,
    registrationMethod: RegistrationMethodType
) {
    viewModel.submitAction(
        RegistrationEvent.ScreenLoaded(
            initialPhoneNumber = phoneNumber,
            countryCode = countryCode,
            initialType = registrationMethod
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
internal suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
    // This waits 200 ms before requesting focus. Because delay suspends, cancelling the coroutine
    // during the wait skips the focus request.
    delay(200)
    focusRequester.requestFocus()
}
