/*
 * Returns a suspending function, remembered inside a Compose replace group, that calls the wheel
 * parking flow view model's checkConditionsAndCreateWheelScreenInput with the current tracker,
 * vehicle and account getters. Each getter and the view model provider is invoked with the
 * composer before any change check. The view model comes from an untyped provider and is cast. The
 * lambda is created on first composition or when any input changed, and is otherwise reused from
 * the remembered slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import unnamed.Account2
import unnamed.ParkingWheelFlowNavigation
import unnamed.Vehicle

/**
 * Result composable for wheel parking flow.
 *
 * Returns the remembered suspending function that consumes the date time picker result.
 */
class WheelParkingFlowResultComposable(
    private val viewModelFactory: ParkingWheelFlowNavigation,
    private val trackerGetter: (Composer, Int) -> () -> DefaultMinMaxWarningHandler.Tracking?,
    private val vehicleGetter: (Composer, Int) -> () -> Vehicle,
    private val accountGetter: (Composer, Int) -> () -> Account2?
) : (Composer, Int) -> (suspend () -> Any?) {
    override fun invoke(composer: Composer, changed: Int): suspend () -> Any? {
        composer.startReplaceGroup(1974535822)
        val tracker = trackerGetter.invoke(composer, 0)
        val vehicle = vehicleGetter.invoke(composer, 0)
        val account = accountGetter.invoke(composer, 0)

        // Both casts throw ClassCastException if the provider or its result has another type.
        val viewModel: WheelParkingFlowViewModel = (viewModelFactory.getViewModelProvider() as (Composer, Int) -> Any?).invoke(composer, 0) as WheelParkingFlowViewModel
        val indefinite = composer.changedInstance(viewModel)
        // Uses the non-short-circuit or, so each changed call still runs and the slot reads stay
        // in a fixed order.
        var indefinite0 = indefinite or composer.changed(tracker)
        var indefinite1 = indefinite0 or composer.changed(vehicle)
        var indefinite2 = indefinite1 or composer.changed(account)
        // Holds Composer.Empty when nothing has been remembered yet, which forces a new lambda
        // below.
        var suspendLambda = composer.rememberedValue()
        // The lambda is only recreated when the view model or one of the getters changed
        var i = if (indefinite2 || suspendLambda == Composer.Empty) {
            val result: suspend () -> Any? = {
                viewModel.checkConditionsAndCreateWheelScreenInput(tracker, vehicle, account)
            }
            // Stores the new lambda so the next recomposition returns it when nothing has changed.
            composer.updateRememberedValue(result)
            result
        } else {
            suspendLambda
        }
        // Closes the group opened by startReplaceGroup; both must run on every call.
        composer.endReplaceGroup()
        return i as suspend () -> Any?
    }
}
