/*
 * Turns finalizer events into parking navigation. A Finalize event opens the finalizer screen
 * through a job run in the given scope. Canceled closes the bottom sheet and returns to the
 * parking search.
 */
package net.quarotro.android.homemap.ui

import android.content.Context
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource.FinalizerEvent
import kotlinx.coroutines.CoroutineScope

class SwishCommandHandler(
    private val jobContainer: SerialJobContainer,
    private val commandSource: CoroutineScope,
    private val navigator: ParkingNavigation,
    private val context: Context,
) : Function1<FinalizerEvent, Unit> {
    override fun invoke(command: FinalizerEvent): Unit = with(navigator) {
        when (command) {
            is FinalizerEvent.Finalize -> jobContainer.relaunchIn(commandSource) {
                navigateToFinalizer(command, context)
            }

            FinalizerEvent.Canceled -> bottomSheet.closeAndSearchParking()
        }
    }
}
