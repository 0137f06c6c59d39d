/*
 * Builds VehicleSelectionCheckerImpl over Proxy fakes. The car repository answers only
 * getVehiclesFlow, with the given cars, and the account store returns null for every call. The
 * config answers hasFlag with defaultVehicleFlag and records which flag was asked. isAccepted
 * gives true with no cars or several cars, and false with one car or with a default car among
 * several. The false result for a default car needs the flag on and the argument false.
 */
package net.quarotro.android.parking.flows.common.helpers

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.configdata.models.CoreFeatureFlags
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AccountStore
import unnamed.CarRepository
import unnamed.KeyValueStore

/** Whether a parking flow must first ask the user to pick a vehicle. */
class VehicleSelectionCheckerImplTest {

    private var defaultVehicleFlag = true
    /**
     * Records the first argument of each hasFlag call, so a test can check which flag the checker
     * read.
     */
    private val flagsAsked = mutableListOf<Any?>()

    private fun checker(vararg cars: Car): VehicleSelectionCheckerImpl {
        val carRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CarRepository::class.java)) { _, m, _ ->
            if (m.name == "getVehiclesFlow") MutableStateFlow(cars.toList()) else null
        } as CarRepository
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, _, _ -> null } as AccountStore
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, args ->
            if (m.name == "hasFlag") defaultVehicleFlag.also { flagsAsked += args[0] } else null
        } as KeyValueStore
        return VehicleSelectionCheckerImpl(carRepository, accounts, config)
    }

    private fun car(plate: String, default: Boolean? = null) = Car(licenseNumber = plate, carCountryCode = "SE", isDefault = default)

    @Test
    fun noVehicleOrSeveralAskForAChoiceAndASingleOneDoesNot() {
        assertTrue(checker().isAccepted(false))
        // A single car skips the choice even when it is not marked as default.
        assertFalse(checker(car("ABC123", default = false)).isAccepted(false))
        assertTrue(checker(car("ABC123"), car("XYZ789", default = false)).isAccepted(false))
    }

    @Test
    fun aDefaultPlateAmongSeveralSkipsTheChoiceOnlyWithTheFlagOn() {
        val cars = arrayOf(car("ABC123"), car("XYZ789", default = true))
        assertFalse(checker(*cars).isAccepted(false))
        // The flag consulted is DefaultVehicleEnabled.
        assertTrue(flagsAsked.contains(CoreFeatureFlags.DefaultVehicleEnabled))
        defaultVehicleFlag = false
        // The same cars with the flag off need a choice again.
        assertTrue(checker(*cars).isAccepted(false))
    }

    @Test
    fun skippingTheDefaultPlateAsksForAChoiceAmongSeveral() {
        defaultVehicleFlag = true
        // Passing true ignores the default plate, even with the flag on.
        assertTrue(checker(car("ABC123"), car("XYZ789", default = true)).isAccepted(true))
    }
}
