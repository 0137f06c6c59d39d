package unnamed

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function1
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl.SpaceSelectorNavigator
import net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl.BuyTimeChooserNavigator
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * Contract for the park-by-order flow. It exposes the child navigators and the UI state, and
 * collects the callbacks that move between screens.
 */
public interface ParkByOrderNavigator {
    public val navigator: EventListener2

    public val uiState: ParkingFlowNodes

    // The flow's common view model (its implementer's name; the interface named it contentBuilder, the compiled
    // readers' getContentBuilder().invoke(composer, 0)).
    public val commonViewModel: @Composable () -> StartParkByOrderViewModel

    public val presenter: EventListener4

    // The discount navigation (its implementer's discountNavigation; the graph registers the discount pages with it).
    public val discountNavigation: DiscountsController

    // Vehicle management, as the implementer opens it: to register a car before the flow goes on, and to change the
    // plate (its implementer's names).
    public val ensureVehicleRegisteredNavigation: VehicleManagementNavigation

    public val vehicleManagementNavigation: VehicleManagementNavigation

    public val spaceSelectorNavigation: SpaceSelectorNavigator

    // The buy-time chooser's navigator (its implementer's name; the interface named it buyTimeNavigator).
    public val buyTimeChooserNavigation: BuyTimeChooserNavigator

    public val events: ScreenActions4

    public val routeArgs: MediaPlayerControls

    public val hasOngoingParking: HasOngoingParkingNavigationImpl

    // Closes the whole flow (its implementer's dismiss; the flow's bound references call it). The interface named it
    // onCancel too: the one function of its 22 its implementer has under another name (dismiss), so onCancel is gone.
    public fun dismiss(): Unit

    public fun close(): Unit

    /**
     * Called once a plate has been entered; veMode is passed along unchanged with the fetch
     * result.
     */
    public fun onPlateEntered(fetchResult: TypedNavigator, veMode: String): Unit

    public fun onAreaSelected(it: TypedNavigator, areaId: ParkingArea): Unit

    public fun reset(): Unit

    /**
     * parkingOrder is null when vehicle management returns without a result, so implementations
     * must handle that case.
     */
    public fun onVehicleResult(it: TypedNavigator, parkingOrder: VehicleManagementResult?): Unit

    public fun openVehicleSelection(vehicleMode: TypedNavigator): Unit

    public fun navigateToArea(area: String): Unit

    public fun openDuration(chooserId: ChooserId): Unit

    public fun showError(errorResource: DurationPolicy): Unit

    public fun showLoading(): Unit

    /**
     * Shows the duration choices for the given order id; the list may be empty.
     */
    public fun showDurationList(
        parkingOrderId: ChooserId,
        durationList: List<BuyTimeOption>,
    ): Unit

    public fun showErrorMessage(message: String): Unit

    public fun showTermsDialog(termsInfo: UnavailableReasons): Unit

    /**
     * Handles a chosen policy option for the given policy info.
     */
    public fun handleResult(ticketHashCode: PolicyInfo, result: DurationPolicy.ParkingPolicyOption): Unit

    public fun navigateBack(error: DurationPolicy): Unit

    public fun onDismiss(): Unit

    public fun updateDurations(pricing: List<BuyTimeOption>): Unit

    /**
     * selectedZoneId identifies the zone; parkingOrderId is passed as an item list of strings.
     */
    public fun onZoneSelected(selectedZoneId: Long, parkingOrderId: ImmutableList<String>): Unit

    public fun showTimeSelection(chooserId: ChooserId): Unit

    public fun updateItems(list: List<DurationPolicy>): Unit
}
