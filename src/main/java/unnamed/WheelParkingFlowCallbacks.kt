package unnamed

import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel

class WheelParkingFlowCallbacks(
    onParkingAreaDetails: (Long) -> Unit,
    val navigation: ParkingWheelFlowNavigation,
    val onResult: (ConfirmationState) -> Unit,
    val viewModel: WheelParkingFlowViewModel,
    val navigator: TypedNavigator,
) : ParkingDialogCallbacks {

    /**
     * The numeric case ids select the behaviour each function object runs. Changing them swaps the
     * actions. (Their compiled forms are shared multi-case classes: MultiCaseFunction02 case 2,
     * LazyActionFunction case 4 and DispatchingThunk6's last case; here each is its own lambda.)
     */
    // The navigator is unregistered before the result is reported, so it cannot act on the
    // cancelled flow. The result is always reported as Cancelled.
    val onPrimaryAction: () -> Unit = {
        navigation.finish(navigator)
        onResult(ConfirmationState.Cancelled)
    }
    // The end-time picker: waits in WheelParkingFlowCallbacks.2.kt (same directory).
    val onSecondaryAction: () -> Unit = {}
    // The continue button: the wheel's time and the price shown for it go back as the result.
    val onCloseAction: () -> Unit = {
        // All three locators must be set. Otherwise this fails before any state is read.
        if (viewModel.trackerServiceLocator.factory == null) throw IllegalStateException("tracker has to be initialized before")
        if (viewModel.vehicleServiceLocator.factory == null) throw IllegalStateException("vehicle has to be initialized before")
        if (viewModel.accountServiceLocator.factory == null) throw IllegalStateException("account has to be initialized before")

        val input = viewModel.wheelScreenInputProvider.get()
        val timeSpec = input.timeSelectionUserChoice.getProductList().value
        // Only the Pair's first element is used. Anything other than DetailsState.Data yields
        // null details.
        val data = input.priceHandler.state.value.first as? DetailsState.Data
        onResult(ConfirmationState.Confirmed(timeSpec, data?.details))
    }
    val onParkingAreaDetails: (Long) -> Unit = onParkingAreaDetails

    /**
     * Each override hands back a stored function. Dismiss maps to the primary action and retry to
     * the secondary one.
     */
    override fun onDurationChanged(): (Long) -> Unit {
        return onParkingAreaDetails
    }

    override fun onConfirm(): () -> Unit {
        return onCloseAction
    }

    override fun onDismiss(): () -> Unit {
        return onPrimaryAction
    }

    override fun onRetry(): () -> Unit {
        return onSecondaryAction
    }
}
