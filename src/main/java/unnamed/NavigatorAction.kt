/*
 * Navigation callback that always advances the park-by-order flow one step and ignores the target
 * and result key it receives.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderNavigationImpl

class NavigatorAction(val flow: ParkByOrderNavigationImpl, val navigator: TypedNavigator) :
    Function2<AreaSpecificNavigator.AreaNavTarget, ResultKey, Unit> {

    override fun invoke(target: AreaSpecificNavigator.AreaNavTarget, result: ResultKey) {
        flow.navigateToNextStep(navigator)
    }
}
