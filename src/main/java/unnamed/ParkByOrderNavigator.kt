package unnamed

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * The park-by-order start flow's navigator: each step of the flow (area, vehicle, duration
 * choosers, confirmation, payment, spaces, discounts) moves on through it. Implemented by
 * ParkByOrderNavigationImpl; the flow's graph and its bound references call these members.
 */
interface ParkByOrderNavigator {

    /** Closes the whole flow. */
    fun dismiss()

    /** Opens vehicle management to change the plate, with the current vehicle preselected. */
    fun reset()

    /** Opens the payment selector from the confirmation (or closes the flow without an area). */
    fun close()

    /** Opens the scroll (time options) chooser for the given range. */
    fun showTimeSelection(timeOptions: ChooserId)

    /** Opens the wheel chooser for the given range. */
    fun openDuration(timeOptions: ChooserId)

    /** Opens the multi-policy chooser with the given policies. */
    fun updateItems(policies: List<DurationPolicy>)

    /** Opens the policy duration chooser for one policy. */
    fun navigateBack(policy: DurationPolicy)

    /** Opens the multi-tariff chooser for a range and its buy-time options. */
    fun showDurationList(timeBasedOptions: ChooserId, buyTimeOptions: List<BuyTimeOption>)

    /** Opens the no-parking-allowed page with its reasons. */
    fun showTermsDialog(policyNoParkingReason: UnavailableReasons)

    /** Opens the flow's confirmation. */
    fun onDismiss()

    /** Opens the multi-tariff chooser with the given buy-time options. */
    fun updateDurations(timeOptions: List<BuyTimeOption>)

    /** Opens the payment selector from the start parking popup. */
    fun showLoading()

    /** Takes the space chosen for the confirmation. */
    fun navigateToArea(space: String)

    /** Opens the discount codes for the selected area. */
    fun onZoneSelected(discountId: Long, appliedDiscountCodes: ImmutableList<String>)

    /** Opens the space selector from the confirmation with the selected space. */
    fun showErrorMessage(selectedSpace: String)

    /** Opens the buy-time chooser for a policy's option. */
    fun handleResult(policyInfo: PolicyInfo, timeOption: DurationPolicy.ParkingPolicyOption)

    /** Opens the page that fits one policy. */
    fun showError(policy: DurationPolicy)

    /** Takes the loaded area and moves on to the next step. */
    fun onAreaSelected(navigator: TypedNavigator, parkingArea: ParkingArea)

    /** Takes vehicle management's result and moves on to the next step. */
    fun onVehicleResult(navigator: TypedNavigator, result: VehicleManagementResult?)
}
