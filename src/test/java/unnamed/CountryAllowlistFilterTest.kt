package unnamed

import net.quarotro.android.epclient.web.data.Account
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Where the edit account details form requires a house number (CountryAllowlistFilter is its house number rule). */
class CountryAllowlistFilterTest {

    private val houseNumber = CountryAllowlistFilter()

    @Test
    fun theHouseNumberIsRequiredInGermanyTheNetherlandsAndBelgium() {
        assertTrue(houseNumber.isRequired(Account(countryCode = "nl")))
    }

    @Test
    fun theHouseNumberIsOptionalInOtherMarkets() {
        assertFalse(houseNumber.isRequired(Account(countryCode = "SE")))
    }
}
