package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.reflect.KFunction
import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.homemap.ui.ParkingCallbacks
import unnamed.ComposableFunctionProvider
import unnamed.DurationCallback
import unnamed.DurationNavigationCallback
import unnamed.EventCallbacks
import unnamed.NavigationActionCallback
import unnamed.ParkByOrderNavigator
import unnamed.TypedNavigator

/**
 * Gathers the navigator callbacks used by the confirmation screen into one EventCallbacks object.
 */
class AggregatedConfirmationCallbacks(
    navigator: TypedNavigator,
    parkByOrderNavigator: ParkByOrderNavigator,
    val host: ParkingCallbacks,
) : EventCallbacks {
    /**
     * The overrides return properties declared below them; property initializers run in
     * declaration order, so those fields are still null while the constructor runs and these must
     * not be called from it.
     */
    override fun onConfirm() = timeChooserCallback
    override fun onCancel() = host.onBack
    override fun onTimeSelected() = durationNavigationCallback
    val timeChooserCallback = DurationCallback(host, 0)
    val durationNavigationCallback = DurationNavigationCallback(parkByOrderNavigator, navigator)
    val onBuyTimeCallback = NavigationActionCallback(0, parkByOrderNavigator, navigator)
    val onSpaceSelectedForConfirmation: KFunction<Unit> = parkByOrderNavigator::onParkingSpaceSelectedForConfirmation
    val onScrollChooser: KFunction<Unit> = parkByOrderNavigator::navigateToScrollChooser
    val onWheelChooser: KFunction<Unit> = parkByOrderNavigator::navigateToWheelChooser
    val onBuyTimeChooser: KFunction<Unit> = parkByOrderNavigator::navigateToBuyTimeChooser
    val onPolicyBuyTimeChooser: KFunction<Unit> = parkByOrderNavigator::navigateToPolicyBuyTimeChooser
    val onMultiTariff: KFunction<Unit> = parkByOrderNavigator::navigateToMultiTariff
    val onMultiPolicy: KFunction<Unit> = parkByOrderNavigator::navigateToMultiPolicy
    val onNoParkingAllowed: KFunction<Unit> = parkByOrderNavigator::navigateToNoParkingAllowed
    val onSinglePolicy: KFunction<Unit> = parkByOrderNavigator::navigateToPolicyDurationChooser
    val vehicleSelector = ComposableFunctionProvider(parkByOrderNavigator)
    val onVehicleClick: KFunction<Unit> = parkByOrderNavigator::navigateVehicleSelector
    val onPaymentSelected: KFunction<Unit> = parkByOrderNavigator::navigateToPaymentDeviceSelectorAtConfirmation
    val onParkingSpace: KFunction<Unit> = parkByOrderNavigator::navigateToParkingSpaceSelection
    val onNoDataDismissFlow: KFunction<Unit> = parkByOrderNavigator::dismissEntireFlow
    /**
     * getStartFlowActions() is evaluated once at construction, so the bound reference keeps that
     * instance even if the navigator later returns another.
     */
    val onGooglePayButtonClick: KFunction<Unit> = parkByOrderNavigator.getStartFlowActions()::startFlow
    val onStartParking: KFunction<Unit> = parkByOrderNavigator.getStartParkingListener()::startFlow
    val onDiscountCodes: KFunction<Unit> = parkByOrderNavigator::navigateToDiscountCodes
    /**
     * The discounts controller is also fetched once here and bound to
     * consumeParkingDiscountsResult.
     */
    val onDiscountResult: KFunction<ParkingDiscountsResult> =
        parkByOrderNavigator.getDiscountsController()::consumeParkingDiscountsResult
    val onClose: Function0<Unit> = host.onClose
}
