/*
 * Checks that vehicleScreenMode turns navigation arguments into Manage when no isSelecting flag is
 * given, and into Select otherwise. The function is reached by reflection, with a SavedStateHandle
 * built from the given key/value pairs and a proxy CarRepository. The proxy knows exactly one
 * stored car, so the test can check both a preselected car and no preselection. The persist flag
 * should come through unchanged.
 */
package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CarRepository
import unnamed.VehicleIdentifierImpl
import net.quarotro.android.carrepo.api.dto.Car as StoredCar

/** Whether the vehicles list manages the cars (menu) or picks one for a parking flow, and which it preselects. */
class VehicleScreenModeKtTest {

    /**
     * The proxy answers only findVehicle, and only for the identifier ABC123/SE/AB, with a car
     * nicknamed "Work". Every other method, argument or missing argument list yields null, so any
     * other plate finds no car.
     */
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CarRepository::class.java)) { _, m, args ->
        val id = args?.get(0) as? VehicleIdentifierImpl
        if (m.name == "findVehicle" && id == VehicleIdentifierImpl("ABC123", "SE", "AB")) {
            StoredCar(licenseNumber = "ABC123", carCountryCode = "SE", regionCode = "AB", nickName = "Work")
        } else null
    } as CarRepository

    // Internal to the app's module: called by reflection.
    private fun mode(vararg args: Pair<String, Any?>): VehicleScreenMode =
        Class.forName("net.quarotro.android.vehicle.management.screens.VehicleScreenModeKtKt")
            .getMethod("vehicleScreenMode", SavedStateHandle::class.java, CarRepository::class.java)
            .invoke(null, SavedStateHandle(mapOf(*args)), repo) as VehicleScreenMode

    @Test
    fun withoutSelectingTheListManagesTheCarsWhateverPlateItCarries() {
        assertEquals(VehicleScreenMode.Manage, mode())
        // A full plate, country and region without isSelecting still gives Manage, so the plate
        // alone never switches the list into picking mode.
        assertEquals(VehicleScreenMode.Manage, mode("licensePlate" to "ABC123", "countryCode" to "SE", "regionCode" to "AB"))
    }

    @Test
    fun selectingPreselectsTheStoredCarOfThePlateCountryAndRegionAndKeepsThePersistFlag() {
        val select = mode(
            "isSelecting" to true, "licensePlate" to "ABC123", "countryCode" to "SE", "regionCode" to "AB", "persistSelectedVehicle" to true,
        ) as VehicleScreenMode.Select
        // The nickname comes from the repository's stored car, which shows the preselection is
        // looked up by plate, country and region rather than built from the arguments.
        assertEquals("Work", select.preselectedCar?.nickname)
        assertEquals(true, select.persistSelectedVehicle)
        // A plate of no stored car, or none at all, preselects nothing.
        assertEquals(VehicleScreenMode.Select(null, false), mode("isSelecting" to true, "licensePlate" to "ABC123", "countryCode" to "SE"))
        assertEquals(VehicleScreenMode.Select(null, false), mode("isSelecting" to true))
    }
}
