package net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup

import androidx.navigation.NavOptionsBuilder
import unnamed.ParamSubmitter
import unnamed.StartRouteProvider
import unnamed.TextProvider

class ErrorPageNavigator(
    override val startRoute: TextProvider,
    private val navigateTo: (route: String, NavOptionsBuilder.() -> Unit) -> Unit,
) : ParamSubmitter, StartRouteProvider {
    override fun submit(title: String, message: String, optionsBuilder: NavOptionsBuilder.() -> Unit) {
        // A blank message fails here with IllegalStateException before any navigation happens; a
        // blank title is still accepted.
        check(!message.isBlank()) {
            "Error message must not be blank"
        }
        navigateTo(
            with(ErrorPageArgs) { startRoute.errorPageRoute(title, message) },
            optionsBuilder
        )
    }
}
