/*
 * Calls getRemainingWait on Data, Loading and Error states. A priced start counts as a wait only
 * when it lies strictly more than 60_000 ms after responseTime, and the wait returned is the start
 * value itself, not a difference.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.PriceBreakdown

/** When a bucket start priced after the answer counts as a wait (the scheduled start shown on the confirmation). */
class PriceAndRestrictionsStateKtTest {

    // getRemainingWait is internal to the app's module: reached by reflection.
    private fun remainingWait(state: PriceAndRestrictionsState): Long? =
        Class.forName("net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsStateKtKt")
            .getMethod("getRemainingWait", PriceAndRestrictionsState::class.java)
            .invoke(null, state) as Long?

    private fun priced(start: Long?, responseTime: Long = 1_000_000L) =
        PriceAndRestrictionsState.Data(PriceBreakdown(start = start), responseTime)

    @Test
    fun aStartMoreThanOneMinuteAfterTheAnswerIsAWait() {
        // 1_090_000 is 90_000 ms after the answer at 1_000_000, so the start comes back unchanged;
        // 1_060_001 is 60_001 ms after, one past the bound.
        assertEquals(1_090_000L, remainingWait(priced(1_090_000L)))
        assertEquals(1_060_001L, remainingWait(priced(1_060_001L)))
    }

    @Test
    fun aStartWithinOneMinuteOfTheAnswerOrBeforeItIsNoWait() {
        // Exactly 60_000 ms after is not a wait, so the bound is exclusive.
        assertNull(remainingWait(priced(1_060_000L)))
        assertNull(remainingWait(priced(1_000_000L)))
        assertNull(remainingWait(priced(900_000L)))
    }

    @Test
    fun noPricedStartALoadingOrAFailedPriceIsNoWait() {
        assertNull(remainingWait(priced(null)))
        assertNull(remainingWait(PriceAndRestrictionsState.Loading))
        assertNull(remainingWait(PriceAndRestrictionsState.Error))
    }
}
