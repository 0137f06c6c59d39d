/*
 * Tests mapErrorToDialog, which turns an operation and the exception it failed with into a
 * VehicleEffect.ShowError; for region lookups it also calls the tracker. Expected dialogs are
 * built from the same string keys through the Robolectric application, so the checks compare
 * resolved title, message and close-button text. The tracker is a proxy that records each call's
 * method name and arguments, and the last test checks what was reported through it.
 */
package net.quarotro.android.vehicle.management.components

import java.io.IOException
import java.lang.reflect.Proxy
import net.quarotro.android.carrepo.models.B2bCarBasedPricingException
import net.quarotro.android.carrepo.models.CarBlacklisted
import net.quarotro.android.carrepo.models.CouldNotEditCarWithOngoingParking
import net.quarotro.android.carrepo.models.MaxAllowedCarsReached
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContext
import unnamed.ResourceFormatter
import unnamed.SelectRegionFetchFailure
import unnamed.StringKeys
import unnamed.VehicleManagementCallbacks2

/** The error dialog a failed add, edit or delete of a vehicle (or a region lookup) shows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = VehicleOperationErrorMapperTest.App::class)
class VehicleOperationErrorMapperTest {

    /**
     * Robolectric runs the tests with this application, so RuntimeEnvironment.getApplication() can
     * be cast to AppContext.
     */
    class App : AppContext()

    /**
     * One entry per tracker call: the method name followed by its arguments.
     */
    private val calls = mutableListOf<List<Any?>>()
    private val tracker = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(VehicleManagementCallbacks2::class.java)
    ) { _, method, args -> calls += listOf(method.name) + args.orEmpty(); null } as VehicleManagementCallbacks2
    private val app = RuntimeEnvironment.getApplication() as AppContext

    /**
     * Returns the value of the mapper's result for one operation and exception.
     */
    private fun dialog(operation: VehicleComponentMarker, exception: Exception?) =
        mapErrorToDialog(tracker, operation, exception, ResourceFormatter(app)).value

    /**
     * Every dialog has the same close-button text; only the title and message vary.
     */
    private fun shown(title: Int, message: Int) = VehicleEffect.ShowError(
        app.getString(title), app.getString(message), app.getString(StringKeys.vehiclemanagement_close_button_text)
    )

    @Test
    fun aNetworkFailureNamesTheOperationInItsTitleAndSharesOneMessage() {
        // Editing while offline: the title names the edit, and the message is the network message
        // the add screen also uses.
        assertEquals(
            shown(StringKeys.edit_vehicle_screen_edit_req_io_error_title, StringKeys.add_vehicle_screen_add_req_io_error_message),
            dialog(VehicleOperation.EditVehicle, IOException("offline")),
        )
        // A region lookup while offline gets its own title with the same shared message.
        assertEquals(
            shown(StringKeys.region_code_io_error_title, StringKeys.add_vehicle_screen_add_req_io_error_message),
            dialog(VehicleOperation.GetRegions("SE"), IOException("offline")),
        )
    }

    @Test
    fun aVehicleInAnOngoingParkingCannotBeChanged() {
        // CouldNotEditCarWithOngoingParking gets the ongoing-parking title and message.
        assertEquals(
            shown(StringKeys.vehiclemanagement_ongoing_parking_error_title, StringKeys.vehiclemanagement_ongoing_parking_error_message),
            dialog(VehicleOperation.EditVehicle, CouldNotEditCarWithOngoingParking()),
        )
    }

    @Test
    fun addingPastTheVehicleLimitShowsTheLimit() {
        assertEquals(
            shown(StringKeys.vehiclemanagement_vehicle_limit_error_title, StringKeys.vehiclemanagement_vehicle_limit_error_message),
            dialog(VehicleOperation.AddVehicle, MaxAllowedCarsReached()),
        )
    }

    @Test
    fun aBlacklistedVehicleGetsAnEditMessageWhenEditedAndTheBlacklistDialogOtherwise() {
        // A blacklisted car being edited reuses the ongoing-parking title with an edit-specific
        // message.
        assertEquals(
            shown(StringKeys.vehiclemanagement_ongoing_parking_error_title, StringKeys.vehiclemanagement_vehicle_blacklisted_error_edit_message),
            dialog(VehicleOperation.EditVehicle, CarBlacklisted()),
        )
        assertEquals(
            shown(StringKeys.vehiclemanagement_vehicle_blacklisted_error_title, StringKeys.vehiclemanagement_vehicle_blacklisted_error_message),
            dialog(VehicleOperation.AddVehicle, CarBlacklisted()),
        )
    }

    @Test
    fun aVehicleWithCarBasedBusinessPricingIsRefused() {
        // B2bCarBasedPricingException maps to the car-based pricing dialog.
        assertEquals(
            shown(StringKeys.vehiclemanagement_car_based_pricing_error_title, StringKeys.vehiclemanagement_car_based_pricing_error_message),
            dialog(VehicleOperation.AddVehicle, B2bCarBasedPricingException()),
        )
    }

    @Test
    fun anyOtherOrMissingFailureGetsTheGeneralDialog() {
        val general = shown(StringKeys.add_edit_vehicle_screen_general_error_title, StringKeys.add_edit_vehicle_screen_general_error_message)
        // An exception that matches no case, or no exception at all, gives the general dialog
        // whatever the operation.
        assertEquals(general, dialog(VehicleOperation.AddVehicle, IllegalStateException("500")))
        assertEquals(general, dialog(VehicleOperation.EditVehicle, null))
    }

    @Test
    fun aFailedRegionLookupIsReportedAsAnApiErrorForItsCountryWhateverTheCause() {
        // Both lookups are reported as ApiError with their country, although one failed on the
        // network and the other on the vehicle limit.
        dialog(VehicleOperation.GetRegions("NO"), IOException("offline"))
        dialog(VehicleOperation.GetRegions("DK"), MaxAllowedCarsReached())
        assertEquals(
            listOf(
                listOf("onResultReceived", "NO", SelectRegionFetchFailure.FailureType.ApiError),
                listOf("onResultReceived", "DK", SelectRegionFetchFailure.FailureType.ApiError),
            ),
            calls,
        )
    }
}
