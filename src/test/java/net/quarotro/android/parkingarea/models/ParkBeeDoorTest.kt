package net.quarotro.android.parkingarea.models

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** A garage door's type as the server names it, which picks the entry and exit doors of tap access parking. */
class ParkBeeDoorTest {

    private val adapter = Moshi.Builder().build().adapter(ParkBeeDoor::class.java)

    private fun typeOf(json: String) = adapter.fromJson(json)!!.doorType

    @Test
    fun theServersDoorTypeIsReadWhateverItsCase() {
        assertEquals(DoorType.ENTRY, typeOf("""{"doorType":"Entry","doorId":"d1"}"""))
        assertEquals(DoorType.EXIT, typeOf("""{"doorType":"EXIT"}"""))
        assertEquals(DoorType.HUMAN, typeOf("""{"doorType":"human"}"""))
    }

    @Test
    fun anUnknownOrEmptyTypeIsUnknownAndAMissingOneIsNone() {
        assertEquals(DoorType.UNKNOWN, typeOf("""{"doorType":"Gate"}"""))
        assertEquals(DoorType.UNKNOWN, typeOf("""{}"""))
        assertEquals(null, typeOf("""{"doorType":null}"""))
    }
}
