/*
 * User actions sent to the enter-email view model; every event except EmailChanged carries the
 * market country code and initial registration method type, which the ContinueTapped handling
 * passes on to tracking.
 */
package net.quarotro.android.enteremail.ui

import net.quarotro.android.verification.model.RegistrationMethodType

sealed class EnterEmailEvent {
    /**
     * initialEmailAddress defaults to empty; the screen sends ScreenLoaded without it.
     */
    data class ScreenLoaded(
        val initialEmailAddress: String = "",
        val countryCode: String,
        val initialType: RegistrationMethodType,
    ) : EnterEmailEvent()

    data class EmailChanged(val emailAddress: String) : EnterEmailEvent()

    data class ContinueTapped(
        val emailAddress: String,
        val countryCode: String,
        val initialType: RegistrationMethodType,
    ) : EnterEmailEvent()

    data class BackTapped(
        val countryCode: String,
        val initialType: RegistrationMethodType,
    ) : EnterEmailEvent()
}
