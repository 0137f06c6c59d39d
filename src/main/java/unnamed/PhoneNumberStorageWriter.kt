/*
 * Holds phone-number fields and writes the phone number, country ISO code and country prefix into
 * a key-value store under fixed keys.
 */
package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.android.jwt.TokenRepository

class PhoneNumberStorageWriter(
    val mDao: ParkingPermitStore,
    val tokenRepository: TokenRepository.LegacyTokenStore
) {
    lateinit var userInput: String
    lateinit var phone: String
    lateinit var nationality: Country
    lateinit var countryPrefix: String
    var pendingValue: String? = null

    /**
     * phone, nationality and countryPrefix must be set first, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    fun saveToStorage(storage: KeyValueStore) {
        storage.putString("user.phone.number", phone)
        storage.putString("user.phone.country_iso", nationality.iso)
        storage.putString("user.phone.country_prefix", countryPrefix)
    }
}
