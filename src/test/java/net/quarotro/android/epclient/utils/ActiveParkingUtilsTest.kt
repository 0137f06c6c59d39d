/*
 * Checks two helpers over stored active parkings: firstTimeBasedParking picks the parking the
 * notification buttons use, and parseParkingList turns stored JSON strings into ActiveParking
 * values.
 */
package net.quarotro.android.epclient.utils

import net.quarotro.android.epclient.web.data.ActiveParking
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which stored active parking the notification's stop and extend buttons act on. */
class ActiveParkingUtilsTest {

    @Test
    fun theButtonsActOnTheFirstTimeBasedParkingOnly() {
        val parkings = arrayListOf(
            ActiveParking(ParkingType.EVC_TIME, 1),
            ActiveParking(ParkingType.NORMAL_BUCKET, 2),
            ActiveParking(ParkingType.EXT_TIME, 3),
            ActiveParking(ParkingType.NORMAL_TIME, 4),
        )
        // EVC_TIME and NORMAL_BUCKET are passed over, so the first match is EXT_TIME with id 3 and
        // the later NORMAL_TIME is not returned.
        assertEquals(3L, firstTimeBasedParking(parkings)!!.id)
        // A list holding only ANPR_TIME and START_STOP parkings yields null.
        assertNull(firstTimeBasedParking(arrayListOf(ActiveParking(ParkingType.ANPR_TIME, 5), ActiveParking(ParkingType.START_STOP, 6))))
    }

    @Test
    fun aStoredParkingThatIsNotJsonIsSkipped() {
        // The middle entry is not JSON; it is dropped, and the two entries around it keep their
        // order.
        val parsed = parseParkingList(listOf("""{"type":"NORMAL_TIME","id":7}""", "not json", """{"type":"RESIDENTIAL_TIME","id":8}"""))
        assertEquals(listOf(ActiveParking(ParkingType.NORMAL_TIME, 7), ActiveParking(ParkingType.RESIDENTIAL_TIME, 8)), parsed)
    }
}
