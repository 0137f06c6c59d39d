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
        for (country in listOf("DE", "nl", "Be")) assertTrue(country, houseNumber.isRequired(Account(countryCode = country)))
    }

    @Test
    fun theHouseNumberIsOptionalInOtherMarkets() {
        for (country in listOf("SE", "FR", "", null)) assertFalse(country.toString(), houseNumber.isRequired(Account(countryCode = country)))
    }
}
