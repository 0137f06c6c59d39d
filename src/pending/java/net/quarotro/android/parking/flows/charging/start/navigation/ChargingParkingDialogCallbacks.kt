package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ChargingFlowNavigation
import unnamed.DeferredAction22
import unnamed.MultiFunction3
import unnamed.ParkingDialogCallbacks

/**
 * Supplies dialog handlers that all target one navigation. Each handler is built once here.
 */
class ChargingParkingDialogCallbacks(
    navigation: ChargingFlowNavigation,
) : ParkingDialogCallbacks {
    /**
     * Each getter hands back the same stored instance on every call, so callers get equal
     * references.
     */
    private val dismissPageAction = DismissPageReference(navigation)
    private val navigateToEndTimePickerAction = NavigateToEndTimePickerReference(navigation)
    private val confirmAction = DeferredAction22(navigation, 0)
    private val durationChangedAction = MultiFunction3(navigation, 0)

    override fun onDismiss(): () -> Unit {
        return dismissPageAction
    }

    override fun onConfirm(): () -> Unit {
        return confirmAction
    }

    override fun onDurationChanged(): (Long) -> Unit {
        return durationChangedAction
    }

    /**
     * Retry from the dialog goes to the end time picker, not to a separate retry call.
     */
    override fun onRetry(): () -> Unit {
        return navigateToEndTimePickerAction
    }
}
