/*
 * Checks the URL ReservationRedirectEU.format builds from a brand name, two locale values and a
 * coordinate pair: the brand is lowercased into utm_source, supported values go into the path and
 * campaign, and anything else falls back to the en path and the ep-default-android campaign.
 */
package net.quarotro.android.reservations.data.repository.redirectURL

import org.junit.Assert.assertEquals
import org.junit.Test

class ReservationRedirectEUTest {

    private val redirect = ReservationRedirectEU()

    @Test
    fun supportedCountryAndLanguageGoIntoTheCampaignAndPath() {
        assertEquals(
            "https://reservations.example/de/search?utm_medium=app&utm_source=ringgo&utm_campaign=ringgo-DE-android" +
                "&latitude=52.5&longitude=13.4",
            redirect.format("RingGo", "de", "DE", "52.5", "13.4")
        )
    }

    @Test
    fun unsupportedOrMissingValuesFallBackAndDropAHalfCoordinate() {
        // Only a latitude is given here, so neither coordinate is appended: the URL carries both
        // or none.
        assertEquals(
            "https://reservations.example/en/search?utm_medium=app&utm_source=quarotro&utm_campaign=ep-default-android",
            redirect.format("Quarotro", "US", "sv", "59.3", null)
        )
    }
}
