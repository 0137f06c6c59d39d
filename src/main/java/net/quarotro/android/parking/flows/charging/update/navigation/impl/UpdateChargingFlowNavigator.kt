/*
 * Implements both the public UpdateChargingFlow entry point and the UpdateChargingFlowHost that
 * the graph builder wires into its destinations. Starting the flow looks up the ongoing session by
 * id and stores it, with the session config, in InputStorage. Only then does it navigate to the
 * flow root. Dismissing pops the back stack up to and including the flow root, which removes every
 * flow destination at once.
 */
package net.quarotro.android.parking.flows.charging.update.navigation.impl

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageNavigator
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.DateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingNavigationImpl
import net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel

import unnamed.ChargingRepo
import unnamed.InputStorage
import unnamed.NavRoutePair5
import unnamed.SessionConfig
import unnamed.UpdateChargingFlow
import unnamed.UpdateChargingFlowHost
import unnamed.renderDefault

internal class UpdateChargingFlowNavigator(
    override val nodes: NavRoutePair5,
    errorPageNavigation: ErrorPageNavigator,
    override val updateParkingNavigation: UpdateParkingNavigationImpl,
    override val dateTimePickerNavigation: DateTimePickerNavigation,
    private val storage: InputStorage,
    private val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    override val getCommonViewModel: @Composable () -> UpdateChargingFlowViewModel,
    private val chargingRepo: ChargingRepo,
) : UpdateChargingFlow, UpdateChargingFlowHost {

    override fun startChargingUpdate(
        chargingSessionId: Long,
        plug: SessionConfig,
    ) {
        // The session must already be in chargingRepo.ongoingChargings; an unknown id throws
        // NullPointerException from the !!.
        val updateData = UpdateChargingFlow.UpdateChargingFlowInputData(
            chargingSessionInfo = chargingRepo.ongoingChargings.value.find { it.id == chargingSessionId }!!,
            sessionConfig = plug,
        )

        // This runs before navigateTo, so the input is already stored when the flow root is
        // requested.
        storage.set(updateData)
        // The empty builder sets no NavOptions, so the flow root is pushed on top of the current
        // back stack.
        navigateTo(nodes.start.renderDefault()) {
        }
    }

    override fun dismissEntireFlow() {
        // With inclusive set to true, the root entry itself is also popped, and with it the view
        // model scoped to that entry.
        popBackStackTo(nodes.start, true)
    }
}
