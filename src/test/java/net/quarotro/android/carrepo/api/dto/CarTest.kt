/*
 * Checks Car's Parcelable round trip and the Moshi mapping of Vehicle. roundTrip writes a car into
 * a Parcel, rewinds it and reads it back through CREATOR. The tests check that nullable Booleans
 * and ids come back as the same null, false or true. They also check that anprId and isAnpr follow
 * the anpr property.
 */
package net.quarotro.android.carrepo.api.dto

import android.app.Application
import android.os.Parcel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application, so the test does not start the manifest's application class (ParkingApp).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarTest {

    private fun roundTrip(car: Car): Car {
        val parcel = Parcel.obtain()
        try {
            car.writeToParcel(parcel, 0)
            // Writing leaves the position at the end; without the rewind, reading would start past
            // the data.
            parcel.setDataPosition(0)
            return Car.CREATOR.createFromParcel(parcel)
        } finally {
            // Parcels are pooled; recycle returns this one even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun aCarHandedBetweenScreensKeepsNullFalseAndTrueApart() {
        val car = Car(
            licenseNumber = "ABC123",
            carCountryCode = "SE",
            nickName = "Work",
            isElectricVehicle = false,
            anpr = AdditionalCarProperty(parkingUserId = 42L, enable = true),
            carpoolRent = AdditionalCarProperty(parkingUserId = null, enable = false),
            isDefault = true,
        )
        val back = roundTrip(car)
        assertEquals(car, back)
        // isBlacklisted was never set, so it must come back null rather than false.
        assertNull(back.isBlacklisted)
        assertNull(back.carpoolRent!!.parkingUserId)
        // anprId follows the anpr property's parkingUserId, 42, and isAnpr its enable flag.
        assertEquals(42L, back.anprId)
        assertTrue(back.isAnpr)
    }

    @Test
    fun aCarWithoutAnprReportsTheSentinel() {
        val back = roundTrip(Car.EMPTY)
        // EMPTY has no ANPR id, so anprId gives -1 and isAnpr false.
        assertEquals(-1L, back.anprId)
        assertFalse(back.isAnpr)
    }

    @Test
    fun vehicleJsonNeedsALicenseNumberAndSkipsUnknownKeys() {
        val adapter = Moshi.Builder().build().adapter(Vehicle::class.java)
        // colour is not a Vehicle field and is ignored; the null model stays null.
        assertEquals(
            Vehicle("ABC123", "Volvo", null, null),
            adapter.fromJson("""{"licenseNumber":"ABC123","make":"Volvo","model":null,"colour":"red"}""")
        )
        // A null license number makes Moshi throw JsonDataException; reaching the next line means
        // it was accepted.
        try {
            adapter.fromJson("""{"licenseNumber":null}""")
            throw AssertionError("a null license number was accepted")
        } catch (expected: JsonDataException) {
        }
    }
}
