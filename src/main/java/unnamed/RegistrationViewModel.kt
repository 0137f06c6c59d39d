/*
 * Drives the phone-entry step of registration. RegistrationEvent intents arrive in handleAction,
 * analytics go to AddPhoneScreenTracker, view state changes through copies of
 * EnterPhoneViewState3PA, and navigation leaves as NavigationEvent on effectFlow. On continue, the
 * full number is built and passed to ExistsRepo, and each result is handed to
 * RegistrationExistsCollector.
 */
package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.android.verification.repo.ExistsRepo
import kotlinx.coroutines.CoroutineDispatcher

class RegistrationViewModel(
    @JvmField val existsRepo: ExistsRepo,
    @JvmField val addPhoneScreenTracker: AddPhoneScreenTracker,
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher
) : BaseViewModel2<EnterPhoneViewState3PA, RegistrationEvent, NavigationEvent>(dispatcher, actionDispatcher) {

    init {
        // Called from init, so action handling begins as soon as the view model is constructed.
        subscribeActions()
    }

    override suspend fun handleAction(event: RegistrationEvent) {
        when (event) {
            is RegistrationEvent.CountrySelectorTapped -> {
                addPhoneScreenTracker.clickCountrySelectorEvent(
                    event.countryCode,
                    event.initialType
                )
                // The tracking call comes before the navigation effect is emitted, the same order
                // as in BackTapped.
                effectFlow.emit(NavigationEvent.NavigateToCountrySelector)
            }
            is RegistrationEvent.PhoneChanged -> {
                updateViewState {
                    // The continue button follows the text, so an empty or whitespace-only number
                    // such as "  " disables it.
                    copy(phoneNumber = event.phoneNumber, continueButtonEnabled = event.phoneNumber.isNotBlank())
                }
            }
            is RegistrationEvent.ScreenLoaded -> {
                addPhoneScreenTracker.addPhoneScreenSeen(
                    event.countryCode,
                    event.initialType
                )
                // Loading ends here, and the initial number fills the field and sets the button by
                // the same blank check as PhoneChanged.
                updateViewState {
                    copy(
                        isLoading = false,
                        phoneNumber = event.initialPhoneNumber,
                        continueButtonEnabled = event.initialPhoneNumber.isNotBlank()
                    )
                }
            }
            is RegistrationEvent.BackTapped -> {
                addPhoneScreenTracker.backTapped(
                    event.countryCode,
                    event.initialType
                )
                effectFlow.emit(NavigationEvent.NavigateBack)
            }
            is RegistrationEvent.ContinueTapped -> {

                // Loading is set before the lookup, so the screen shows progress while existsV2
                // runs.
                updateViewState { copy(isLoading = true) }

                // The dial code and the typed digits are joined with no separator, so a dial code
                // "+1" and digits "5550100" give "+15550100".
                val fullPhoneNumber =
                    Country.findByIso(event.countryCode, CountryRegistry.sweden).dialCode + event.phoneNumber

                // collect suspends this intent until the flow completes. RegistrationExistsCollector
                // receives this view model and the event for each result.
                existsRepo.existsV2(fullPhoneNumber).collect(RegistrationExistsCollector<Any?>(this, event))
            }
        }
    }

    /**
     * The state starts from its defaults, and ScreenLoaded later sets isLoading to false and fills
     * in the number.
     */
    override fun createInitialState(): EnterPhoneViewState3PA = EnterPhoneViewState3PA()
}
