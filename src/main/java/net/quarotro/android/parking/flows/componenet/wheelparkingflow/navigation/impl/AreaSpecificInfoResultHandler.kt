/*
 * Turns the area specific info page's result into the next step of the wheel flow: both targets
 * open the wheel screen's default route through the shared navigation, and the result key is
 * ignored.
 */
package net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl

import unnamed.AreaSpecificNavigator
import unnamed.ResultKey
import unnamed.renderDefault

class AreaSpecificInfoResultHandler(
    private val navigationImpl: WheelParkingFlowNavigationImpl
) : Function2<AreaSpecificNavigator.AreaNavTarget, ResultKey, Unit> {
    override fun invoke(result: AreaSpecificNavigator.AreaNavTarget, key: ResultKey) {
        when (result) {
            // Both targets lead to the same place, so the wheel screen opens whichever one the
            // info page returns.
            AreaSpecificNavigator.AreaNavTarget.AlternateTarget,
            AreaSpecificNavigator.AreaNavTarget.DefaultTarget -> {
                navigationImpl.navigateTo(
                    navigationImpl.nodes.wheelScreen.renderDefault()
                ) {}
            }
        }
    }
}
