package unnamed

import android.content.Intent
import androidx.navigation.PopUpToBuilder

/**
 * A Function1 chosen by tag. Tag 0 sets a nav argument's type to the route argument type, and tag
 * 1 turns on launchSingleTop; both return Unit. Any other tag returns whether the argument is
 * non-null, and a non-null non-Intent throws ClassCastException.
 */
class NavigationLambdas(val tag: Int) : Function1<Any?, Any?> {
    override fun invoke(builder: Any?): Any {
        when (this.tag) {
            0 -> {
                val navArgumentBuilder = builder as NavArgumentBuilder2
                navArgumentBuilder.setType(NavArgType.routeArgType)
                return Unit
            }
            1 -> {
                val navigateOptions = builder as PopUpToBuilder
                navigateOptions.launchSingleTop = true
                return Unit
            }
            else -> return (builder as Intent?) != null
        }
    }
}
