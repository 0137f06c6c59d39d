/*
 * Bundles the callbacks a park-by-order confirmation screen needs. The three EventCallbacks
 * overrides return callback objects built from the host and the navigators, and the other
 * properties are function references bound to the ParkByOrderNavigator passed in. Each reference
 * is bound when this object is constructed, so later calls always go to that navigator instance,
 * and the class holds no mutable state of its own.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import kotlin.reflect.KFunction
import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.homemap.ui.ParkingCallbacks
import unnamed.DurationCallback
import unnamed.DurationNavigationCallback
import unnamed.EventCallbacks
import unnamed.NavigationActionCallback
import unnamed.ParkByOrderNavigator
import unnamed.TypedNavigator

/**
 * navigator is only handed on to the callback objects, while host is kept public and also supplies
 * onCancel.
 */
class AggregatedConfirmationCallbacks(
    navigator: TypedNavigator,
    parkByOrderNavigator: ParkByOrderNavigator,
    val host: ParkingCallbacks,
) : EventCallbacks {
    /**
     * Call these only after construction has finished: the properties they return are initialized
     * further down, in declaration order.
     */
    override fun onConfirm() = timeChooserCallback
    override fun onCancel() = host.onBack
    override fun onTimeSelected() = durationNavigationCallback
    val timeChooserCallback = DurationCallback(host, 0)
    val durationNavigationCallback = DurationNavigationCallback(parkByOrderNavigator, navigator)
    val onBuyTimeCallback = NavigationActionCallback(0, parkByOrderNavigator, navigator)
    /**
     * The receiver is evaluated now, so this reference keeps calling this parkByOrderNavigator
     * even if the caller later holds another one.
     */
    val onSpaceSelectedForConfirmation: KFunction<Unit> = parkByOrderNavigator::navigateToArea
    val onScrollChooser = parkByOrderNavigator::showTimeSelection
    val onWheelChooser = parkByOrderNavigator::openDuration
    val onBuyTimeChooser = parkByOrderNavigator::updateDurations
    val onPolicyBuyTimeChooser = parkByOrderNavigator::handleResult
    val onMultiTariff = parkByOrderNavigator::showDurationList
    val onMultiPolicy = parkByOrderNavigator::updateItems
    val onNoParkingAllowed = parkByOrderNavigator::showTermsDialog
    val onSinglePolicy = parkByOrderNavigator::navigateBack
    val onVehicleClick: KFunction<Unit> = parkByOrderNavigator::reset
    val onPaymentSelected: KFunction<Unit> = parkByOrderNavigator::close
    val onParkingSpace: KFunction<Unit> = parkByOrderNavigator::showErrorMessage
    val onNoDataDismissFlow = parkByOrderNavigator::dismiss
    /**
     * The Google Pay sheet's events are evaluated once at construction, so the bound reference keeps that
     * instance even if the navigator later returns another.
     */
    val onGooglePayButtonClick: KFunction<Unit> = parkByOrderNavigator.events::refresh
    val onStartParking: KFunction<Unit> = parkByOrderNavigator.presenter::onEvent
    val onDiscountCodes: KFunction<Unit> = parkByOrderNavigator::onZoneSelected
    /**
     * The discounts controller is also fetched once here and bound to
     * discountsResult.
     */
    val onDiscountResult: KFunction<ParkingDiscountsResult?> =
        parkByOrderNavigator.discountNavigation::discountsResult
}
