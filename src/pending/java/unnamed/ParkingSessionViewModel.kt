package unnamed

import com.squareup.moshi.Moshi

class ParkingSessionViewModel(
    moshi: Moshi,
    private val session: KeyValueStore2,
    private val local: KeyValueStore2,
    private val bus: IconSet,
    private val phoneUserHelper: PhoneUserHelper,
    private val errorRecorder: CrashlyticsLogger,
    private val defaultCountrySettings: CountryProvider,
) : StatefulViewModel<PhoneNumberState, UpdatePhoneUiState>() {

    private val waitList = WaitLists.WaitList()

    /**
     * Nothing to release on clearing; the class holds no subscription that needs cancelling here.
     */
    override fun onCleared() {
    }

    init {
        // Starts from an empty state model and a default UI state before any input arrives.
        model = PhoneNumberState(0)
        uiState.value = UpdatePhoneUiState()
    }
}
