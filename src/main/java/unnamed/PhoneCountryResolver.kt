/*
 * Picks a country code for phone features and formats errors as display text through ErrorMapper.
 */
package unnamed

import android.telephony.TelephonyManager
import java.util.Locale

class PhoneCountryResolver(
    internal val context: AppContext,
    private val telephonyManager: TelephonyManager,
    private val phoneUserHelper: PhoneUserHelper,
    private val errorMapper: ErrorMapper,
    internal val supportedCountries: CountryAvailability,
    internal val defaultCountrySettings: CountryProvider,
) : ErrorMessageMapper {

    override fun describeError(ex: Throwable): String {
        // Looks up the message resource for a fixed error key, then formats the error with it
        val messageRes = errorMapper.findErrorCode(CodeRange(-997, -997)).messageRes
        return errorMapper.formatErrorWithResId(context, ex, messageRes)
    }

    /**
     * Empty ISO strings become null so each elvis moves on: network, then SIM, then the default
     * locale, then the configured default; no network and a SIM of "fr" gives "fr". Case is kept
     * as each source returns it.
     */
    fun resolveCountryCode(): String =
        telephonyManager.networkCountryIso.ifEmpty { null }
            ?: telephonyManager.simCountryIso.ifEmpty { null }
            ?: Locale.getDefault().country.ifEmpty { null }
            ?: defaultCountrySettings.country.iso
}
