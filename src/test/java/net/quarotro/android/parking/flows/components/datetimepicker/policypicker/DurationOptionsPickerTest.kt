/*
 * For 15, 30 and 60: 40 is 10 from 30 and 20 from 60, giving index 1, and 45 ties at 15, giving
 * the shorter option. Values past either end clamp, and an empty list throws.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.policypicker

import org.junit.Assert.assertEquals
import org.junit.Test

/** The policy duration picker opens on the option nearest to the chosen duration. */
class DurationOptionsPickerTest {

    @Test
    fun theNearestOptionIsPickedAndTiesGoToTheShorterOne() {
        val options = listOf(15L, 30L, 60L)
        assertEquals(1, options.indexOfClosest(40L))
        assertEquals(2, options.indexOfClosest(500L))
        assertEquals(0, options.indexOfClosest(0L))
        assertEquals(1, options.indexOfClosest(45L))
    }

    @Test(expected = IllegalStateException::class)
    fun noOptionsIsAnError() {
        emptyList<Long>().indexOfClosest(30L)
    }
}
