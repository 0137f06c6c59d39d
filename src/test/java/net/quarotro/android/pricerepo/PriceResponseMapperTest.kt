/*
 * Parses pre-start and price-estimate JSON with Moshi into the response classes and checks how
 * they map to PreStartResult and PriceResult. Both price paths share one JSON object whose fields
 * all hold distinct values, so any swapped pair of fields would change the expected
 * PriceEstimateData. Restriction reasons arrive as camel-case strings and are expected to map onto
 * RestrictionReason, while unrecognised ones become null.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.Moshi
import net.quarotro.android.pricerepo.models.RestrictionReason
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.HourlyServiceFeeDetails
import unnamed.PriceEstimateData
import unnamed.RestrictionData

/** The confirmation page's price, service fee and start restriction, from the pre-start and estimate answers. */
class PriceResponseMapperTest {

    private val moshi = Moshi.Builder().build()

    /**
     * The non-null assertion is needed because fromJson is typed to return null, which it does for
     * a JSON null literal.
     */
    private fun preStart(json: String) = moshi.adapter(PreStartResponse::class.java).fromJson(json)!!.toPreStartResult()

    private val priceJson = """{"priceInclVat":1.0,"transactionFeeInclusiveVAT":2.0,"parkingFeeInclusiveVAT":3.0,""" +
        """"currency":"SEK","transactionFeeExclusiveVAT":4.0,"transactionFeeVAT":5.0,"parkingFeeExclusiveVAT":6.0,""" +
        """"parkingFeeVat":7.0,"extHubParkingBonus":8.0,"coefficientTitle":"coef","madridPollutionInfo":"poll",""" +
        """"vehicleTypeText":"van","madridHubBonusPct":9.0,"madridStopUnusedTimeInMinutes":10,"madridStopAmountSaved":11.0,""" +
        """"amountToPay":12.0,"usableCredit":13.0,"remainingCredit":14.0,"barcelonaPriceInfoTitle":"bt",""" +
        """"barcelonaPriceInfo":"bi","start":15,"end":16}"""

    // Every field distinct, so a swapped pair shows.
    private val price = PriceEstimateData(
        1.0, 2.0, 3.0, "SEK", 4.0, 5.0, 6.0, 7.0, 8.0, "coef", "poll", "van", 9.0, 10L, 11.0, 12.0, 13.0, 14.0, "bt", "bi", 15L, 16L,
    )

    @Test
    fun theServersRestrictionReasonsBecomeReasonsAndAnUnknownOneNone() {
        // Wraps one reason string in a restricted restriction object and reads back the mapped
        // reason.
        fun reason(name: String) = preStart("""{"restriction":{"restricted":true,"reason":"$name"}}""").restrictions?.reason
        assertEquals(RestrictionReason.CONFIGURATION, reason("Configuration"))
        assertEquals(RestrictionReason.BUSINESS_HOUR, reason("BusinessHour"))
        assertEquals(RestrictionReason.CAR, reason("Car"))
        assertEquals(RestrictionReason.BLACKLISTED_CAR, reason("BlacklistedCar"))
        assertEquals(null, reason("Weather"))
        // Without a reason, the mapped reason is null and all three messages are kept in their
        // order.
        assertEquals(
            RestrictionData(false, null, "m", "hours", "car"),
            preStart("""{"restriction":{"restricted":false,"message":"m","businessHourRestrictionMessage":"hours","carRestrictionMessage":"car"}}""")
                .restrictions,
        )
    }

    @Test
    fun everyPreStartSectionIsMappedFieldByFieldAndAMissingOneIsNull() {
        // An empty object leaves every section of the success result null.
        assertEquals(PriceAndRestrictionsResult.Success(null, null, null, null), preStart("{}"))
        val result = preStart(
            """{"price":$priceJson,"numberOfAllowedSimultaneousNormalParkings":3,"startStopServiceFee":""" +
                """{"fixedServiceFee":1.5,"serviceFeePerHour":2.5,"minServiceFee":0.5,"maxServiceFeePerHour":9.5,""" +
                """"serviceFeePercentage":3.5,"priceDetailsText":"per hour"}}""",
        )
        // The limit of 3 arrives as a Long in the last position. The third section has no JSON
        // here and stays null.
        assertEquals(PriceAndRestrictionsResult.Success(price, HourlyServiceFeeDetails(1.5, 2.5, 0.5, 9.5, 3.5, "per hour"), null, 3L), result)
    }

    @Test
    fun theEstimateAnswerIsThePriceFieldByField() {
        val response = moshi.adapter(PriceEstimateResponse::class.java).fromJson(priceJson)!!
        // The same price JSON, read as an estimate answer, gives the same data wrapped as a price
        // success.
        assertEquals(PriceResult.Success(price), response.toPriceResult())
    }
}
