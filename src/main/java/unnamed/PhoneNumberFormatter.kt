package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.android.routing.AcquisitionFlowStateData

/**
 * The full phone number of the acquisition flow: the dial code of the phone country (Sweden's
 * when it is unset or unknown, as on the phone screen) followed by the number as typed.
 */
object PhoneNumberFormatter {
    fun format(flowState: AcquisitionFlowStateData): String =
        Country.findByIso(flowState.phoneCountry, CountryRegistry.sweden).dialCode + flowState.phone
}
