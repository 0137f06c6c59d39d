/*
 * A route builder step that sets the OnBoarding argument to the captured enabled flag.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class OnBoardingRouteOption(val enabled: Boolean) : Function1<RouteBuilder2, Unit> {
    override fun invoke(builder: RouteBuilder2) {
        builder.setArgument(OnBoarding, enabled)
    }
}
