/*
 * Runs one of four bodies, chosen by swithingField, against the captured value: a route binding, a
 * state update, a dp-to-px conversion or an email event.
 */
package unnamed

import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1
import net.quarotro.android.welcomescreen.ui.WelcomeEvent
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel
import androidx.compose.runtime.MutableState

// Several one-argument lambdas share this class; swithingField picks the body to run.
class DispatchFunction12(
    private val captured: Any?,
    val swithingField: Int,
) : Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any {
        when(swithingField) {
            0 -> {
                // A null organization name leaves the route builder untouched, so the argument is
                // simply not bound.
                val organizationName = this.captured as String?
                val routeBuilder = p1 as RouteBuilder
                if (organizationName != null) {
                    routeBuilder.bindString(OrganizationRouteArgs.organizationNameArg, organizationName)
                }
                return Unit
            }
            1 -> {
                (this.captured as MutableState<String>).value = (p1 as String)
                return Unit
            }
            // This is the only branch with a real result: Dimens.offset in pixels for the captured
            // density. For example, a value of 8dp at density 2 gives 16f.
            2 -> return with(this.captured as androidx.compose.ui.unit.Density) { Dimens.offset.dp.toPx() }
            else -> {
                (this.captured as WelcomeScreenViewModel).submitAction(
                    event = WelcomeEvent.EmailChanged(
                        email = (p1 as String),
                    ),
                )
                return Unit
            }
        }
    }
}
