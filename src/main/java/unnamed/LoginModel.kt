/*
 * Holds the phone-login state that is filled in during sign-in, and copies four fields to and from
 * a key-value store: the phone number, the country ISO, the country prefix and the register ISO.
 * loadFromStorage and saveToStorage use the same four keys, so a saved model reloads exactly those
 * fields. Every other field lives only in memory.
 */
package unnamed

import android.text.TextUtils
import com.squareup.moshi.Moshi
import net.quarotro.android.jwt.TokenRepository

class LoginModel(
    val localStorage: KeyValueStore2,
    val sessionStorage: KeyValueStore2,
    val phoneUserDao: ParkingPermitStore,
    val eventBus: IconSet,
    moshi: Moshi,
    val phoneUserHelper: PhoneUserHelper,
    val supportedCountries: CountryAvailability,
    val tokenRepository: TokenRepository,
    val tokenRepositoryMutator: TokenRepository.LegacyTokenStore,
    val defaultCountrySettings: CountryProvider,
) {
    var phoneNumber: String = ""
    var accountCountryCode: String = ""
    /**
     * Has no default, so reading it before loadFromStorage or another assignment throws
     * UninitializedPropertyAccessException. saveToStorage reads it too.
     */
    lateinit var countryCodePrefix: String
    /**
     * Read once at construction from the default country settings, so later changes to those
     * settings don't reach this field.
     */
    var countryIso: String = defaultCountrySettings.country.iso
    var verificationPending: Boolean = false
    var countrySelected: Boolean = false
    var registerIso: String = ""
    var registerCountryPrefix: String = ""
    // The code typed on the pin-code panel, sent with the registration.
    var smsCode: String = ""
    // The password as typed, submitted with the next button or the keyboard's go action.
    var password: String = ""
    // The verification-code link's new-user and allow-password flags for password recovery.
    var recoveryFlag: Boolean = false
    var recoveryExtras: Boolean = false

    fun loadFromStorage(storage: KeyValueStore2) {
        phoneNumber = storage.getString("user.phone.number")
        countryIso = storage.getString("user.phone.country_iso")
        countryCodePrefix = storage.getString("user.phone.country_prefix")
        registerIso = storage.getString("user.phone.register_iso")
        // TextUtils.isEmpty is true for both null and empty, so the flag is set only for a
        // non-empty number. It always goes to sessionStorage, whichever store was passed in, and
        // nothing here clears it.
        if (!TextUtils.isEmpty(phoneNumber)) {
            sessionStorage.putBoolean("has-use-device-country-as-account-language", true)
        }
    }

    fun saveToStorage(storage: KeyValueStore2) {
        storage.putString("user.phone.number", phoneNumber)
        storage.putString("user.phone.country_iso", countryIso)
        storage.putString("user.phone.country_prefix", countryCodePrefix)
        storage.putString("user.phone.register_iso", registerIso)
    }
}
