/*
 * Checks which page the ticket takeover start flow shows next. The test builds a real
 * TicketTakeoverDestinationResolver over real vehicle, payment and important-information helpers,
 * all fed by proxies that read this class's mutable fields when called. Each test sets vehicles,
 * flags, the saved payment method and the brand, then calls resolveDestination one step at a time.
 * The vehicle and payment steps come before loading area 42. Once an area is selected, the flag
 * check, the area's message and the confirmation decide the result. Without arguments the call
 * throws IllegalStateException.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver.Destination
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.mobile.one_app_brand.OneAppBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import unnamed.AccountStore
import unnamed.ActionCallbacks3
import unnamed.BaseFeatureFlag
import unnamed.BrandProvider
import unnamed.CarRepository
import unnamed.ImportantInformationHelper
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.LocalStorage
import unnamed.ParkingAreaRepository
import unnamed.PaymentLocalRepository
import unnamed.TicketTakeoverArguments

/** Which page the ticket takeover start flow shows next: vehicle, payment method, area, support, important information, confirmation. */
class TicketTakeoverDestinationResolverTest {

    /**
     * One car by default, so the vehicle step is passed unless a test empties the list before
     * calling resolver().
     */
    private var vehicles: List<Car> = listOf(Car("ABC123", "SE"))
    /**
     * Starts with only the ticket takeover flag on; tests add or remove flags to turn single steps
     * on or off.
     */
    private val flagsOn = mutableSetOf<Any>(BaseFeatureFlag.TicketTakeoverFlowEnabled)
    /**
     * Returned for every KeyValueStore2 call; the payment test changes it to switch the
     * saved-method case.
     */
    private var savedPaymentMethod = ""
    private var brand = OneAppBrand.Quarotro

    /**
     * Passes each call's method name and arguments to `answer`; Proxy gives null arguments for
     * methods without parameters, hence the nullable array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * One flag store serves the vehicle checker, the payment repository, the information helper
     * and configBehavior, so changing `flagsOn` affects them all at once.
     */
    private val flags = fake<KeyValueStore> { name, args -> if (name == "hasFlag") args!![0] in flagsOn else null }

    /**
     * A new resolver for each call; the proxies read the fields when called, not when built.
     */
    private fun resolver(): TicketTakeoverDestinationResolver {
        val cars = fake<CarRepository> { name, _ -> if (name == "getVehiclesFlow") MutableStateFlow(vehicles) else null }
        // Area id 42 set here is the id that EnsureParkingAreaLoaded reports.
        return TicketTakeoverDestinationResolver(
            vehicleSelectionChecker = VehicleSelectionCheckerImpl(cars, fake<AccountStore> { _, _ -> null }, flags),
            vehicleUserChoice = fake<ActionCallbacks3> { _, _ -> null },
            parkingAreaRepo = fake<ParkingAreaRepository> { _, _ -> null },
            paymentLocalRepository = PaymentLocalRepository(
                fake<KeyValueStore2> { _, _ -> savedPaymentMethod },
                fake<BrandProvider> { _, _ -> brand },
                flags,
            ),
            importantInformationHelper = ImportantInformationHelper(fake<LocalStorage> { _, _ -> true }, flags),
            configBehavior = flags,
        ).apply { arguments = TicketTakeoverArguments(42L) }
    }

    /**
     * A non-null message also sets showPopUpMessage, so a single argument chooses between an area
     * with important information and one without.
     */
    private fun area(popUpMessage: String?) = ParkingArea(
        areaName = null, areaStatus = null, areaType = null, areaCountryCode = null, operatorName = null,
        parkingTypes = null, signageAreaCode = null, tariffCalculatorModule = null,
        showPopUpMessage = popUpMessage != null, popUpMessage = popUpMessage, areaSpecificMessageVisibility = "SHOW_ALWAYS",
    )

    @Test
    fun withoutASingleVehicleTheVehicleStepComesFirstAndOnlyOnce() {
        vehicles = emptyList()
        val resolver = resolver()
        assertEquals(Destination.EnsureCarProvided, resolver.resolveDestination())
        // The second call moves on to loading the area although the vehicle list is still empty,
        // so the vehicle step is shown only once per resolver.
        assertEquals(Destination.EnsureParkingAreaLoaded(42L), resolver.resolveDestination())
    }

    @Test
    fun aUsBrandWithoutASavedPaymentMethodMustAddOneWhileTheEnforcementFlagIsOn() {
        flagsOn += BaseFeatureFlag.OffstreetEnforcePaymentMethodUsEnabled
        brand = OneAppBrand.Pmus
        // The US brand, the enforcement flag and no saved method together require adding a payment
        // method; each following case changes one of these and passes.
        assertEquals(Destination.EnsurePaymentMethodProvided, resolver().resolveDestination())
        savedPaymentMethod = "card-1"
        assertEquals("saved method", Destination.EnsureParkingAreaLoaded(42L), resolver().resolveDestination())
        savedPaymentMethod = ""
        brand = OneAppBrand.Quarotro
        assertEquals("not a US brand", Destination.EnsureParkingAreaLoaded(42L), resolver().resolveDestination())
        brand = OneAppBrand.Pmus
        flagsOn -= BaseFeatureFlag.OffstreetEnforcePaymentMethodUsEnabled
        assertEquals("flag off", Destination.EnsureParkingAreaLoaded(42L), resolver().resolveDestination())
    }

    @Test
    fun aLoadedAreaIsNotSupportedWhileTheTicketTakeoverFlagIsOff() {
        flagsOn -= BaseFeatureFlag.TicketTakeoverFlowEnabled
        val resolver = resolver().apply { selectedParkingArea = area(null) }
        // The selected area is refused because the ticket takeover flag was removed before the
        // resolver was built.
        assertEquals(Destination.FlowNotSupported, resolver.resolveDestination())
    }

    @Test
    fun aLoadedAreaShowsItsImportantInformationBeforeTheConfirmation() {
        flagsOn += BaseFeatureFlag.OffstreetAnprImportantAreaInfoPageEnabled
        val resolver = resolver().apply { selectedParkingArea = area("Gate closes at 22") }
        // With the information page flag on, an area with a message shows it first; without a
        // message the same resolver goes straight to confirmation.
        assertEquals(Destination.ImportantInformationPage("Gate closes at 22"), resolver.resolveDestination())
        resolver.selectedParkingArea = area(null)
        assertEquals(Destination.ConfirmationScreen, resolver.resolveDestination())
    }

    @Test
    fun resolvingWithoutArgumentsFails() {
        val resolver = resolver().apply { arguments = null }
        try {
            // fail() throws AssertionError, which the IllegalStateException catch does not trap,
            // so the test fails if the call returns.
            resolver.resolveDestination(); fail("no arguments")
        } catch (expected: IllegalStateException) {
        }
    }
}
