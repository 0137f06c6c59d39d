/*
 * Extends the shared auth repository with phone login, registration, country lookup by ISO code
 * and login error messages. Login and registration build the same Rx pipeline: the request
 * observable, then the error-bundle handler from WebApiErrorException, then a cast of the body to
 * LoginResponse. The lateinit telephonyManager and settingsHelper must be assigned before use, and
 * getCountryForIso reads telephonyManager first.
 */
package unnamed

import android.telephony.TelephonyManager
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import net.quarotro.android.epclient.web.clients.WelcomeClient
import net.quarotro.android.epclient.web.data.Login
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.PhoneUser
import net.quarotro.android.flags.Country
import rx.Observable

class LoginRepository(
    context: AppContext,
    quaroTroClient: QuaroTroClient,
    welcomeClient: WelcomeClient,
    val authClient: AuthenticationClient,
    private val dao: ParkingPermitStore,
    private val local: KeyValueStore2,
    private val phoneUserHelper: PhoneUserHelper,
    private val errorMapper: ErrorMapper,
    private val supportedCountries: CountryAvailability,
    accountParkingUserClient: ConsentApi,
    private val platformHelper: TargetPlatformInfo,
    internal val userExistsEvents: AppTrackerHolder,
    localeHelper: LocaleInfo,
    installIdHelper: KeyValueStore3,
    private val defaultCountrySettings: CountryProvider
) : BaseAuthRepository(
    context,
    authClient,
    welcomeClient,
    quaroTroClient,
    local,
    errorMapper,
    accountParkingUserClient,
    installIdHelper
) {

    lateinit var telephonyManager: TelephonyManager
    lateinit var settingsHelper: KeyValueStore

    /**
     * An error code of 403 gives the attestation message, and any other error is formatted by
     * errorMapper with the message resource it finds for the range -997 to -997.
     */
    override fun mapErrorToMessage(ex: Throwable) =
        if (WebApiErrorException.errorCodeOf(ex) == 403L) {
            context.getString(StringResourceIds.login_attestation_error)
        } else {
            errorMapper.formatErrorWithResId(
                context,
                ex,
                errorMapper.findErrorCode(CodeRange(-997, -997))
                    .messageRes
            )
        }

    fun getCountryForIso(iso: String): Country {
        // Fails with an uninitialized-property error when the manager was never set
        telephonyManager
        // Copies the registry list, emits each country, keeps ISO matches ignoring case ("de"
        // matches "DE") and blocks for the first one, falling back to the provider's default
        // country.
        return Observable.just(ArrayList(CountryRegistry.countries))
            .flatMap { Observable.from(it) }
            .filter { it.iso.equals(iso, ignoreCase = true) }
            .toBlocking()
            .firstOrDefault(defaultCountrySettings.country)
    }

    fun loginWithPhone(countryPrefix: String, phone: String, password: String) = let {
        // Prefix and number are joined with no separator, so "+49" and "1701234" become
        // "+491701234". A body that is null or of another type fails the cast and ends the stream
        // with an error.
        authClient.login(Login("$countryPrefix$phone", password))
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map { it.body() as LoginResponse }
    }

    fun register(user: PhoneUser) = let {
        // Uses the same response pipeline and cast as loginWithPhone.
        authClient.register(user)
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map { it.body() as LoginResponse }
    }
}
