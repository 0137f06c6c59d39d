/*
 * Hosts the acquisition navigation graph as a composable body: a Function2 over the Composer and
 * an int of flags. It holds the navigation objects, six click callbacks, two result callbacks and
 * the flow and routing state. On each run it compares all of them with what the previous
 * composition recorded. It builds a new NavGraphRegistrationLambda only when one of them changed
 * or nothing is remembered yet, then hands the remembered lambda and the start route to NavHost.
 * When the composer allows skipping, the previous output is kept instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RoutingViewModel
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

internal class AcquisitionNavHost(
    val navigationInternal: AcquisitionNavigation,
    stateHolder: KeyValueStore2,
    val navController: NavHostController,
    acquisitionState: TypedNavigator,
    routeArgs: VehicleManagementNavigation,
    expandedSet: Set<*>,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
    onFifthClick: () -> Unit,
    onSixthClick: () -> Unit,
    onFirstResult: (Any?) -> Unit,
    onSecondResult: (Any?) -> Unit,
    flowStateData: AcquisitionFlowStateData,
    routingEvents: RoutingViewModel,
    subscriptionsNavigation: SubscriptionsNavigation,
    isEnabled: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * These hold the constructor arguments so that invoke can compare them between compositions
     * and pass them to NavGraphRegistrationLambda; navigationInternal and navController are
     * constructor properties instead.
     */
    val expandedSet: Set<*>
    val acquisitionState: TypedNavigator
    val subscriptionsNavigation: SubscriptionsNavigation
    val routeArgs: VehicleManagementNavigation
    val isEnabled: Boolean
    val onFirstClick: () -> Unit
    val onSecondClick: () -> Unit
    val onThirdClick: () -> Unit
    val onFourthClick: () -> Unit
    val onFirstResult: (Any?) -> Unit
    val onFifthClick: () -> Unit
    val onSixthClick: () -> Unit
    val onSecondResult: (Any?) -> Unit
    val flowStateData: AcquisitionFlowStateData
    val stateHolder: KeyValueStore2
    val routingEvents: RoutingViewModel

    init {
        this.expandedSet = expandedSet
        this.acquisitionState = acquisitionState
        this.subscriptionsNavigation = subscriptionsNavigation
        this.routeArgs = routeArgs
        this.isEnabled = isEnabled
        this.onFirstClick = onFirstClick
        this.onSecondClick = onSecondClick
        this.onThirdClick = onThirdClick
        this.onFourthClick = onFourthClick
        this.onFirstResult = onFirstResult
        this.onFifthClick = onFifthClick
        this.onSixthClick = onSixthClick
        this.onSecondResult = onSecondResult
        this.flowStateData = flowStateData
        this.stateHolder = stateHolder
        this.routingEvents = routingEvents
    }

    override fun invoke(composer: Composer, intValue: Int) {
        // The body runs unless the low two bits of intValue equal 2 and the composer then allows
        // skipping. For example, intValue 6 gives 6 and 3 = 2, so false is passed and the composer
        // decides. The low bit goes along as the second argument.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            val navigationInternal = this.navigationInternal
            val startRoute: String =
                (navigationInternal as AcquisitionNavigationInternal).routes().start.contentDescription
            // Non-short-circuit or is used, so every changed call runs on every composition. Each
            // call records its value for the next comparison, even after an earlier one already
            // reported a change.
            val invalid =
                composer.changed(this.expandedSet) or
                    composer.changed(this.acquisitionState) or
                    composer.changed(navigationInternal) or
                    composer.changed(this.navController) or
                    composer.changed(this.subscriptionsNavigation) or
                    composer.changed(this.routeArgs) or
                    composer.changed(this.isEnabled) or
                    // Callbacks go through changedInstance, which compares by identity, so a new
                    // lambda with the same behaviour still counts as a change.
                    composer.changedInstance(this.onFirstClick) or
                    composer.changedInstance(this.onSecondClick) or
                    composer.changedInstance(this.onThirdClick) or
                    composer.changedInstance(this.onFourthClick) or
                    composer.changedInstance(this.onFirstResult) or
                    composer.changedInstance(this.onFifthClick) or
                    composer.changedInstance(this.onSixthClick) or
                    composer.changedInstance(this.onSecondResult) or
                    composer.changed(this.flowStateData) or
                    composer.changed(this.stateHolder) or
                    composer.changed(this.routingEvents)
            var registration = composer.rememberedValue()
            // Composer.Empty means no value has been remembered yet, as on first composition, so a
            // lambda is built even when nothing changed.
            if (invalid || registration == Composer.Empty) {
                val stateHolder: KeyValueStore2 = this.stateHolder
                val navGraphRegistrationLambda =
                    NavGraphRegistrationLambda(
                        navigationInternal,
                        stateHolder,
                        this.navController,
                        this.acquisitionState,
                        this.routeArgs,
                        this.expandedSet,
                        this.onFirstClick,
                        this.onSecondClick,
                        this.onThirdClick,
                        this.onFourthClick,
                        this.onFifthClick,
                        this.onSixthClick,
                        this.onFirstResult,
                        this.onSecondResult,
                        this.flowStateData,
                        this.routingEvents,
                        this.subscriptionsNavigation,
                        this.isEnabled,
                    )
                // Storing the lambda lets the next composition reuse the same instance while every
                // compared input stays the same.
                composer.updateRememberedValue(navGraphRegistrationLambda)
                registration = navGraphRegistrationLambda
            }
            // The remembered lambda is cast to Function1 for NavHost, and 0 is passed as its
            // flags.
            ComposeCalls.NavHost(
                this.navController,
                startRoute,
                registration as Function1<*, *>,
                composer,
                0,
            )
        } else {
            // On skip, the group's earlier output is left in place and NavHost is not called
            // again.
            composer.skipToGroupEnd()
        }
    }
}
