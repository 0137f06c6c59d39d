package unnamed

import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneViewState

class ParkingSessionViewModel(
    moshi: Moshi,
    private val session: KeyValueStore2,
    val local: KeyValueStore2,
    private val bus: IconSet,
    private val phoneUserHelper: PhoneUserHelper,
    val errorRecorder: CrashlyticsLogger,
    val defaultCountrySettings: CountryProvider,
) : ViewModel() {

    private val waitList = WaitLists.WaitList()

    /** The number being typed (the page's model). */
    var model: PhoneNumberState

    /** The page's state; the activity and the fragment observe it. */
    val uiState = MainThreadMutableLiveData<UpdatePhoneUiState>()

    /**
     * Nothing to release on clearing; the class holds no subscription that needs cancelling here.
     */
    override fun onCleared() {
    }

    init {
        // Starts from an empty state model and a default UI state before any input arrives.
        model = PhoneNumberState()
        uiState.value = UpdatePhoneUiState()
    }

    fun phoneNumberState(): PhoneNumberState = model

    fun setSubtitle(subtitle: String) {
        model.subtitle = subtitle
    }

    /** The link named the country the new number is for: the page starts in it and verifies for it. */
    fun setUpdateData(subtitle: String, countryCode: String) {
        model.subtitle = subtitle
        model.countryIso = countryCode
        model.migrationCountryCode = countryCode
    }

    /** The phone field's text (the layout's text watcher). */
    fun onPhoneNumberChanged(phone: CharSequence) {
        model.phone = phone.toString()
        uiState.value = UpdatePhoneUiState(UpdatePhoneViewState.Submit)
    }

    /** The send-code button: the activity opens the code page for the typed number. */
    fun verifyPhoneNumber() {
        uiState.value = UpdatePhoneUiState(UpdatePhoneViewState.VERIFY_PHONE_NUMBER)
    }
}
