/*
 * Session helper that holds the user, token, account and configuration stores plus plain mutable
 * session flags. It decides terms-checkbox visibility from remote config and country, forwards
 * profile-status updates to the permit store, and builds a PhoneUser from local storage.
 */
package unnamed

import net.quarotro.android.epclient.web.data.PhoneUser
import net.quarotro.android.epclient.web.data.phoneUserFrom
import net.quarotro.android.epclient.web.data.associatedCountryCode
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.utils.isTopUpCountry
import net.quarotro.android.jwt.TokenRepository

open class UserSessionManager(
    context: AppContext,
    val dao: ParkingPermitStore,
    val local: KeyValueStore2,
    val session: KeyValueStore2,
    val phoneUserHelper: PhoneUserHelper,
    val tokenRepository: TokenRepository,
    val tokenRepositoryMutator: TokenRepository.LegacyTokenStore,
    val remoteConfigurationRepository: RemoteConfigRepository,
    val accountRepository: AccountStore,
    val carRepository: CarRepository
) {
    var termsAccepted: Boolean = false
    var phoneVerified: Boolean = false
    var sessionRestored: Boolean = false
    var carsLoaded: Boolean = false
    var pendingToken: String? = null

    val isTermsCheckboxVisible: Boolean
        get() {
            val hideTermsCheckbox = remoteConfigurationRepository.config()["hideTermsCheckbox"]
            // A missing key counts as false; a present value that is not a Boolean fails the cast
            // with ClassCastException.
            val isHideTermsCheckbox = if (hideTermsCheckbox != null) hideTermsCheckbox as Boolean else false
            // The checkbox shows unless the flag hides it, and a top-up country or a Portugal or
            // Slovakia registration still forces it on; the checks short-circuit from left to
            // right.
            return !isHideTermsCheckbox ||
                isTopUpCountry(accountRepository) ||
                phoneUserHelper.isRegisteredCountry(CountryRegistry.portugal) ||
                phoneUserHelper.isRegisteredCountry(CountryRegistry.slovakia)
        }

    fun updateProfileStatus(status: ProfileStatus) {
        dao.updateProfileStatus(status)
    }

    fun toPhoneUser(): PhoneUser = phoneUserFrom(local).also { user ->
        user.associatedCountryCode = phoneUserHelper.country.iso
    }
}
