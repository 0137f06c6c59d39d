package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import unnamed.AreaSpecificNavigator
import unnamed.FlowStep
import unnamed.ResultKey
import unnamed.StateProvider3

/**
 * The manual ANPR flow's answer to the area-specific information page's result (rememberManualAnprParkingFlowNavigation
 * registers it under areaSpecificInfoResultKey; the tree names it ManualAnprResultHandler, a name unnamed's two-argument
 * class of another job holds): when the flow's router stands at FlowNotSupported (the page said so), the page's continue
 * closes the flow; otherwise (the important information over the confirmation page) nothing happens. Written from its
 * caller, as the tap access flow's handler (NavigationResultHandler) does.
 */
internal class ManualAnprAreaInfoResultHandler(
    private val navigation: ManualAnprParkingFlowNavigation,
) : (AreaSpecificNavigator.AreaNavTarget, ResultKey) -> Unit {
    override fun invoke(result: AreaSpecificNavigator.AreaNavTarget, key: ResultKey) {
        when (result) {
            AreaSpecificNavigator.AreaNavTarget.DefaultTarget,
            AreaSpecificNavigator.AreaNavTarget.AlternateTarget -> {
                if ((navigation as StateProvider3).state.summary is FlowStep.FlowNotSupported) {
                    navigation.popToFlowStart()
                }
            }
        }
    }
}
