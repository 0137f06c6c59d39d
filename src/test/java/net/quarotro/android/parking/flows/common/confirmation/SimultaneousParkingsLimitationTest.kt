/*
 * Calls isSimultaneousLimitReached(parkings, userId, limit) through reflection, on lists built by
 * a helper whose parameters vary only the fields the rule looks at. Going by these cases, the rule
 * counts the user's parkings that are not marked as stopped and not in EVC areas. Outside NL, only
 * NORMAL_TIME and START_STOP parkings count, and in NL the bucket and ANPR types count as well.
 * The limit is reached when the count is at least the given limit, or at least 2 when the limit is
 * null. With no user id, nothing counts.
 */
package net.quarotro.android.parking.flows.common.confirmation

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.OngoingParking

/** Starting one more time parking is blocked once the user already has as many as the limit (two by default). */
class SimultaneousParkingsLimitationTest {

    /**
     * Every parking has parkingId 1, and two of them still count as two, so counting does not
     * merge parkings by id.
     */
    private fun parking(
        userId: Long = 7L,
        type: OngoingParkingType = OngoingParkingType.NORMAL_TIME,
        country: String? = "SE",
        areaType: OngoingParkingAreaType = OngoingParkingAreaType.ON_STREET,
        stopped: Boolean = false,
    ) = OngoingParking(
        parkingId = 1L, orderParkingId = null, orderId = null, parkingType = type, parkingSpotNumber = null, areaId = 3L,
        areaName = null, areaNumber = 3L, areaType = areaType, areaCountryCode = country, operatorName = null,
        parkingUserId = userId, stickerRequirement = null, showPopUpMessage = false, popupMessage = null, doorCode = null,
        qrCode = null, note = null, startTime = 0L, endTime = 0L, startStopPriceDetailsText = null, currency = null,
        totalPrice = null, transactionFee = null, markedAsStoppedByUser = stopped, showTransactionFeeBeforeStart = false,
        carLicensePlate = "ABC123", carCountryCode = null, carStateCode = null, isManualAnprStopAllowed = false,
        allowLicensePlateChange = false, cancellableBucketParking = false, numberOfTotalParkings = 0,
        customerIssueForceStopAllowed = false, customerIssueSuspendStopAllowed = false, priceEndDateNotUpdated = false,
        warning = null, isExtendable = false, isStoppable = false, signageAreaCode = null,
        parkingAreaTariffCalculatorModule = null, parkingOperatorId = null, isTicketTakeoverEnabled = null,
        discounts = emptyList(), totalCostInclVatAfterDiscounts = 0.0, allowedPaymentMethods = null,
        allowedCardTypes = null, pmZoneGroupId = null, lastPaymentProfileDevice = null,
    )

    // Internal to the app's module: called by reflection.
    private fun reached(parkings: List<OngoingParking>, userId: Long?, limit: Long?): Boolean =
        Class.forName("net.quarotro.android.parking.flows.common.confirmation.SimultaneousParkingsLimitationKt")
            .getMethod("isSimultaneousLimitReached", List::class.java, java.lang.Long::class.java, java.lang.Long::class.java)
            .invoke(null, parkings, userId, limit) as Boolean

    @Test
    fun twoOngoingTimeParkingsOfTheUserReachTheDefaultLimit() {
        assertFalse(reached(listOf(parking()), 7L, null))
        // Two counted parkings reach the default of 2; one alone does not.
        assertTrue(reached(listOf(parking(), parking(type = OngoingParkingType.START_STOP)), 7L, null))
        // A given limit replaces the default.
        assertFalse(reached(listOf(parking(), parking()), 7L, 3L))
        // One parking against a limit of 1 is reached, so the limit is reached once the count
        // equals it.
        assertTrue(reached(listOf(parking()), 7L, 1L))
    }

    @Test
    fun onlyTimeParkingsCountOutsideTheNetherlands() {
        val buckets = listOf(parking(type = OngoingParkingType.NORMAL_BUCKET), parking(type = OngoingParkingType.ANPR_TIME))
        // Neither NORMAL_BUCKET nor ANPR_TIME counts in SE, so the count is 0.
        assertFalse(reached(buckets, 7L, null))
        // In the Netherlands every parking type counts.
        assertTrue(reached(buckets.map { parking(type = it.parkingType, country = "NL") }, 7L, null))
    }

    @Test
    fun stoppedChargingAndOtherUsersParkingsDoNotCount() {
        // Each of these is left out for a different reason: marked as stopped, an EVC area,
        // another user.
        val others = listOf(
            parking(stopped = true),
            parking(areaType = OngoingParkingAreaType.EVC),
            parking(userId = 8L),
        )
        // Only the added parking counts, and 1 stays below the default of 2.
        assertFalse(reached(others + parking(), 7L, null))
    }

    @Test
    fun withoutAKnownUserNoParkingCounts() {
        assertFalse(reached(listOf(parking(), parking()), null, null))
    }
}
