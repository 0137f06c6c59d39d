/*
 * Bundles the flag picker's dependencies with its observable state: an adapter value, an error
 * message and a wait list for flag selection. The sortCountries extension reads platformHelper and
 * interactor from this presenter.
 */
package unnamed

import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment

class FlagPickerPresenter internal constructor(
    val model: CountrySettingsState,
    val fragment: LegacyFlagPickerFragment,
    val interactor: PhoneCountryResolver,
    val local: KeyValueStore2,
    val bus: IconSet,
    val tokenRepository: TokenRepository,
    val platformHelper: TargetPlatformInfo,
    val errorRecorder: CrashlyticsLogger
) {
    var initialized = false
    val stateFlow = RxValue<FlagPickerAdapter>(null)

    val errorMessage = RxValue<String>(null)
    val flagSelection = WaitLists.WaitList()

    /**
     * Creates a presenter bound to the given fragment.
     */
    interface Factory {
        fun create(view: LegacyFlagPickerFragment): FlagPickerPresenter
    }
}
