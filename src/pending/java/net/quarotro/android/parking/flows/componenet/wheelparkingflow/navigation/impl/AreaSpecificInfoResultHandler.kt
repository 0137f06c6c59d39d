package net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl

import unnamed.AreaSpecificNavigator
import unnamed.ResultKey
import unnamed.renderDefault

class AreaSpecificInfoResultHandler(
    private val navigationImpl: WheelParkingFlowNavigationImpl
) : Function2<AreaSpecificNavigator.Result, ResultKey, Unit> {
    /**
     * Both result variants open the wheel screen, so the flow continues the same way whichever
     * target the user picks.
     */
    override fun invoke(result: AreaSpecificNavigator.Result, key: ResultKey) {
        when (result) {
            AreaSpecificNavigator.Result.AlternateTarget,
            AreaSpecificNavigator.Result.DefaultTarget -> {
                navigationImpl.navigateTo(
                    navigationImpl.nodes.navRoute.renderDefault()
                ) {}
            }
        }
    }
}
