/*
 * Groups the two navigators a flow needs: a SwishWaitFlow for the waiting step and a
 * FinalizeNavigation for finishing.
 */
package unnamed

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.FinalizeNavigation
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitFlow

interface WaitingAndFinalizerNavigation {
    val waitingForSwishNavigator: SwishWaitFlow
    val finalizerNavigator: FinalizeNavigation
}
