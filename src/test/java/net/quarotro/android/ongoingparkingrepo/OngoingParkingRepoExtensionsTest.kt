/*
 * Tests two refresh helpers on PurchaseOrderRepository against a scripted fake.
 * refreshAndWaitUntilParkingIsPresented refreshes until a fetched list holds a parking that
 * matches the predicate and returns that parking, or returns null once maxAttempts refreshes are
 * used up. refreshOngoingParkingListWithRetry returns the first successful refresh, or a failure
 * after three attempts. Repo answers each refreshOrders call from its script and counts the calls,
 * so each assertion on refreshes pins down how many attempts a case used. A delayMs of 1 keeps the
 * waits between attempts short.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.OngoingParking
import unnamed.PurchaseOrderRepository

/** How the start, purchase and stop repositories refresh the ongoing parkings until the server shows the change. */
class OngoingParkingRepoExtensionsTest {

    /**
     * Only parkingId and endTime vary and every other field is fixed, so the predicates in these
     * tests can tell parkings apart only by those two.
     */
    private fun parking(id: Long, endTime: Long = 0L) = OngoingParking(
        parkingId = id, orderParkingId = null, orderId = null, parkingType = OngoingParkingType.NORMAL_TIME,
        parkingSpotNumber = null, areaId = 3L, areaName = null, areaNumber = 3L, areaType = OngoingParkingAreaType.ON_STREET,
        areaCountryCode = "SE", operatorName = null, parkingUserId = 7L, stickerRequirement = null, showPopUpMessage = false,
        popupMessage = null, doorCode = null, qrCode = null, note = null, startTime = 0L, endTime = endTime,
        startStopPriceDetailsText = null, currency = null, totalPrice = null, transactionFee = null,
        markedAsStoppedByUser = false, showTransactionFeeBeforeStart = false, carLicensePlate = "ABC123",
        carCountryCode = null, carStateCode = null, isManualAnprStopAllowed = false, allowLicensePlateChange = false,
        cancellableBucketParking = false, numberOfTotalParkings = 0, customerIssueForceStopAllowed = false,
        customerIssueSuspendStopAllowed = false, priceEndDateNotUpdated = false, warning = null, isExtendable = false,
        isStoppable = false, signageAreaCode = null, parkingAreaTariffCalculatorModule = null, parkingOperatorId = null,
        isTicketTakeoverEnabled = null, discounts = emptyList(), totalCostInclVatAfterDiscounts = 0.0,
        allowedPaymentMethods = null, allowedCardTypes = null, pmZoneGroupId = null, lastPaymentProfileDevice = null,
    )

    /** Answers the refreshes in turn (the last one repeats) and counts them. */
    private class Repo(private val answers: List<Result<List<OngoingParking>>>, shown: List<OngoingParking>) : PurchaseOrderRepository {
        var refreshes = 0
        // Starts at shown, and refreshOrders never changes it, so the observed state stays
        // independent of what each refresh returns.
        override val state: StateFlow<List<OngoingParking>> = MutableStateFlow(shown)
        override fun observeOrders() = state
        // The post-increment indexes with the count from before this call, then clamps to the last
        // answer. With three answers, calls one to five use indexes 0, 1, 2, 2, 2.
        override suspend fun refreshOrders() = answers[minOf(refreshes++, answers.size - 1)]
    }

    private val failure = Result.failure<List<OngoingParking>>(Exception("offline"))

    @Test
    fun waitingForAParkingRefreshesUntilAFetchMatchesAndGivesUpWithNullAfterTheLastAttempt() = runBlocking {
        val extended = parking(5L, endTime = 9_000L)
        // A failed refresh and a fetch without the change each use up one attempt.
        val repo = Repo(listOf(failure, Result.success(listOf(parking(5L))), Result.success(listOf(parking(4L), extended))), listOf(extended))
        // The first refresh fails, the second returns parking 5 with endTime 0 and the third
        // returns extended, so three of the five allowed refreshes are used. The test expects
        // three even though the observed state shows extended from the start.
        assertSame(extended, repo.refreshAndWaitUntilParkingIsPresented(maxAttempts = 5, delayMs = 1) { it.endTime == 9_000L })
        assertEquals(3, repo.refreshes)

        val never = Repo(listOf(Result.success(listOf(parking(5L)))), emptyList())
        // Every refresh repeats the same unmatched answer, so all four attempts are spent before
        // null comes back.
        assertNull(never.refreshAndWaitUntilParkingIsPresented(maxAttempts = 4, delayMs = 1) { it.endTime == 9_000L })
        assertEquals(4, never.refreshes)

        // A fetched match is returned even when the observed state never shows it.
        val unseen = Repo(listOf(Result.success(listOf(extended))), emptyList())
        // No maxAttempts is passed, so the default applies, and the first fetch already matches.
        assertSame(extended, unseen.refreshAndWaitUntilParkingIsPresented(delayMs = 1) { it.parkingId == 5L })
    }

    @Test
    fun refreshingWithRetryStopsAtTheFirstSuccessOrFailsAfterEveryAttempt() = runBlocking {
        val list = listOf(parking(5L))
        val repo = Repo(listOf(failure, Result.success(list)), emptyList())
        assertEquals(list, repo.refreshOngoingParkingListWithRetry(delayMs = 1).getOrNull())
        // One failed attempt plus one successful one, and no refresh after the success.
        assertEquals(2, repo.refreshes)

        val down = Repo(listOf(failure), emptyList())
        val result = down.refreshOngoingParkingListWithRetry(delayMs = 1)
        // No attempt count is passed, so three is the default, and the single failing answer
        // repeats on every call.
        assertEquals("Refresh ongoings failed after 3 attempts", result.exceptionOrNull()?.message)
        assertEquals(3, down.refreshes)
    }

}
