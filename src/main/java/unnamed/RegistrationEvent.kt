/*
 * Models the user actions of a phone registration screen as a closed set of event types, so a
 * handler can match them exhaustively. Every event except PhoneChanged also carries the country
 * code and the initial registration method type.
 */
package unnamed

import net.quarotro.android.verification.model.RegistrationMethodType

sealed class RegistrationEvent {
    /**
     * initialPhoneNumber defaults to an empty string when the screen opens without one.
     */
    data class ScreenLoaded(
        val initialPhoneNumber: String = "",
        val countryCode: String,
        val initialType: RegistrationMethodType,
    ) : RegistrationEvent()

    data class PhoneChanged(val phoneNumber: String) : RegistrationEvent()

    data class ContinueTapped(
        val phoneNumber: String,
        val countryCode: String,
        val initialType: RegistrationMethodType,
    ) : RegistrationEvent()

    data class CountrySelectorTapped(
        val countryCode: String,
        val initialType: RegistrationMethodType,
    ) : RegistrationEvent()

    data class BackTapped(
        val countryCode: String,
        val initialType: RegistrationMethodType,
    ) : RegistrationEvent()
}
