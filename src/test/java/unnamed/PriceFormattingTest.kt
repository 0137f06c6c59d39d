/*
 * Checks which text PriceFormatting picks as a receipt total. For charging, it formats the
 * TOTAL_COST element's value in the details' currency. Without a value it takes that element's
 * server text, and without the element it gives an empty string. For parking, it prefers the
 * TOTAL_COST line's own text, then its formatted amount, and gives dashes when there is no total
 * line. The locale is fixed to US around each test so the expected strings stay stable.
 */
package unnamed

import java.util.Locale
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceElement
import net.quarotro.android.summary.repository.declaration.model.PriceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The total a parking or charging receipt shows, picked from its price lines. */
class PriceFormattingTest {

    private val before = Locale.getDefault()

    @Before
    fun usLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(before)

    /**
     * Wraps the given elements in EUR details, so every charging expectation built with it formats
     * in euros.
     */
    private fun charging(vararg elements: ChargingSummaryPriceElement) = ChargingSummaryPriceDetails("EUR", elements.toList())

    @Test
    fun aChargingTotalWithAnAmountIsFormattedInTheReceiptsCurrency() {
        // The expected €12.00 comes from value 12.0 in EUR with US separators, not from either
        // element's formattedValue, and the CHARGING_COST element plays no part.
        assertEquals(
            "€12.00",
            PriceFormatting.formatChargingTotalCost(
                charging(
                    ChargingSummaryPriceElement("CHARGING_COST", value = 9.0, formattedValue = "€9,00"),
                    ChargingSummaryPriceElement("TOTAL_COST", value = 12.0, formattedValue = "12,00 €"),
                )
            ),
        )
    }

    @Test
    fun aChargingTotalWithoutAnAmountShowsTheServersTextOrNothing() {
        assertEquals(
            "12,00 €",
            PriceFormatting.formatChargingTotalCost(charging(ChargingSummaryPriceElement("TOTAL_COST", value = null, formattedValue = "12,00 €"))),
        )
        // With only a CHARGING_COST element there is no total, so the result is empty rather than
        // that element's €9,00 text.
        assertEquals(
            "",
            PriceFormatting.formatChargingTotalCost(charging(ChargingSummaryPriceElement("CHARGING_COST", value = 9.0, formattedValue = "€9,00"))),
        )
        assertEquals("", PriceFormatting.formatChargingTotalCost(ChargingSummaryPriceDetails("EUR", null)))
    }

    @Test
    fun aParkingTotalPrefersTheServersTextOverItsAmount() {
        val lines = listOf(
            PriceLine(PriceType.PARKING_COST, "Parking", 4.0, null),
            PriceLine(PriceType.TOTAL_COST, "Total", 5.0, "5,00 kr"),
        )
        assertEquals("5,00 kr", PriceFormatting.formatTotalCost(PriceDetails2("SEK", lines)))
    }

    @Test
    fun aParkingTotalWithoutTextIsFormattedAndWithoutATotalLineShowsDashes() {
        assertEquals(
            "€5.00",
            PriceFormatting.formatTotalCost(PriceDetails2("EUR", listOf(PriceLine(PriceType.TOTAL_COST, "Total", 5.0, null)))),
        )
        assertEquals(
            "--",
            PriceFormatting.formatTotalCost(PriceDetails2("EUR", listOf(PriceLine(PriceType.PARKING_COST, "Parking", 4.0, "€4.00")))),
        )
    }
}
