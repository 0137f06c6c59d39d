/*
 * Builds, inside a Compose replace group, a suspending function that asks the wheel parking flow
 * view model to check conditions and create the wheel screen input. The tracker, vehicle and
 * account getters and the view model provider are each invoked with the composer. The lambda is
 * stored in the composer's remembered slot and reused on later recompositions, so callers keep the
 * same instance until an input changes.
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
 * Input composable for wheel parking flow.
 *
 * Returns the remembered suspending function that checks the conditions and creates the wheel screen input.
 */
class WheelParkingFlowInputComposable(
    private val viewModelFactory: ParkingWheelFlowNavigation,
    private val trackerGetter: (Composer, Int) -> () -> DefaultMinMaxWarningHandler.Tracking?,
    private val vehicleGetter: (Composer, Int) -> () -> Vehicle,
    private val accountGetter: (Composer, Int) -> () -> Account2?
) : (Composer, Int) -> (suspend () -> Any?) {
    override fun invoke(composer: Composer, changed: Int): suspend () -> Any? {
        composer.startReplaceGroup(2060961568)
        val tracker = trackerGetter.invoke(composer, 0)
        val vehicle = vehicleGetter.invoke(composer, 0)
        val account = accountGetter.invoke(composer, 0)

        // The provider result is cast twice; a provider of another shape, or a view model of
        // another type, throws ClassCastException.
        val viewModel: WheelParkingFlowViewModel = (viewModelFactory.getViewModelProvider() as (Composer, Int) -> Any?).invoke(composer, 0) as WheelParkingFlowViewModel
        val indefinite = composer.changedInstance(viewModel)
        // Boolean or does not short-circuit, so every changed check runs each time and the
        // composer's slots are read in the same order.
        var indefinite0 = indefinite or composer.changed(tracker)
        var indefinite1 = indefinite0 or composer.changed(vehicle)
        var indefinite2 = indefinite1 or composer.changed(account)
        // Composer.Empty means nothing has been remembered yet, as on first composition, which
        // also creates the lambda.
        var suspendLambda = composer.rememberedValue()
        // The lambda is only recreated when the view model or one of the getters changed
        var i = if (indefinite2 || suspendLambda == Composer.Empty) {
            val result: suspend () -> Any? = {
                viewModel.checkConditionsAndCreateWheelScreenInput(tracker, vehicle, account)
            }
            composer.updateRememberedValue(result)
            result
        } else {
            suspendLambda
        }
        // Must pair with startReplaceGroup above, or the composer's group nesting is unbalanced.
        composer.endReplaceGroup()
        return i as suspend () -> Any?
    }
}
