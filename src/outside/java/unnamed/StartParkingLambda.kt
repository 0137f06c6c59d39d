/*
 * Navigation options block that renders the default route for the OngoingChargingDetailsHost state
 * and navigates there with NavigateOptionsLambda(1).
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

public class StartParkingLambda(public val parkingSource: TimeListener) : Function1<Any?, Unit> {

    public override fun invoke(p1: Any?): Unit {
        with(p1 as NavOptionsBuilder) {
            navigate(
                TextProvider2.renderDefault((parkingSource as OngoingChargingDetailsHost).state),
                NavigateOptionsLambda(
                    1
                )
            )
        }
    }
}
