/*
 * Tests addEditVehicleMode, which reads route arguments from a SavedStateHandle and, through a
 * CarRepository, returns VehicleManagementAction.Edit when a licence plate is given and Add
 * otherwise. The repository proxy records each identifier it is asked for and only finds the plate
 * ABC123.
 */
package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction.RegistrationFlowUi
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CarRepository
import unnamed.VehicleIdentifierImpl
import net.quarotro.android.carrepo.api.dto.Car as StoredCar

/** Whether the add/edit vehicle screen edits a car or adds one, and in which sign-up step, from its route. */
class AddEditVehicleModeTest {

    /**
     * The only car the fake repository can find.
     */
    private val stored = StoredCar(licenseNumber = "ABC123", carCountryCode = "SE", nickName = "Work")
    private val asked = mutableListOf<VehicleIdentifierImpl>()

    /**
     * findVehicle returns the stored car for plate ABC123 and null for any other plate; every
     * other repository method returns null.
     */
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CarRepository::class.java)) { _, m, args ->
        if (m.name == "findVehicle") {
            val id = args[0] as VehicleIdentifierImpl
            asked += id
            stored.takeIf { id.licenseNumber == "ABC123" }
        } else null
    } as CarRepository

    // Internal to the app's module: called by reflection.
    private fun mode(vararg args: Pair<String, Any?>): VehicleManagementAction =
        Class.forName("net.quarotro.android.vehicle.management.screens.AddEditVehicleModeKt")
            .getMethod("addEditVehicleMode", SavedStateHandle::class.java, CarRepository::class.java)
            .invoke(null, SavedStateHandle(mapOf(*args)), repo) as VehicleManagementAction

    @Test
    fun aPlateEditsTheStoredCarOrOnlyThePlateCountryAndRegionOfAnUnknownOne() {
        // A known plate gives the stored car with its nickname kept and its country as
        // vehicleType; the lookup uses the plate, the country and no region.
        val edit = mode("licensePlate" to "ABC123", "countryCode" to "SE", "isSelecting" to true) as VehicleManagementAction.Edit
        assertEquals("Work", edit.car.nickname)
        assertEquals("SE", edit.car.vehicleType)
        assertEquals(VehicleIdentifierImpl("ABC123", "SE", null), asked.single())
        // An unknown plate edits a car built from the arguments alone: the country becomes
        // vehicleType and the region becomes vehicleCategory.
        assertEquals(
            VehicleManagementAction.Edit(Car(licenseNumber = "XYZ9", vehicleType = "US", vehicleCategory = "CA")),
            mode("licensePlate" to "XYZ9", "countryCode" to "US", "regionCode" to "CA"),
        )
    }

    @Test
    fun withoutAPlateACarIsAddedWithTheOnboardingsProgressOrTheOlderSignUpsFlag() {
        // Add's first value follows isSelecting and is false when the argument is absent.
        assertEquals(VehicleManagementAction.Add(false, null), mode())
        assertEquals(VehicleManagementAction.Add(true, null), mode("isSelecting" to true))
        // isRegistrationFlow alone gives the Legacy registration UI.
        assertEquals(VehicleManagementAction.Add(false, RegistrationFlowUi.Legacy), mode("isRegistrationFlow" to true))
        // The progress wins over the flag, and is kept when the flag is not set.
        assertEquals(
            VehicleManagementAction.Add(false, RegistrationFlowUi.Progress(2, 4)),
            mode("progressCurrentStep" to 2, "progressTotalSteps" to 4),
        )
        assertEquals(
            VehicleManagementAction.Add(false, RegistrationFlowUi.Progress(1, 3)),
            mode("isRegistrationFlow" to true, "progressCurrentStep" to 1, "progressTotalSteps" to 3),
        )
    }
}
