/*
 * Opens the error page by rendering the start route with a title and a message. It passes the
 * result, along with the caller's navigation options, to the injected navigate function.
 */
package net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup

import androidx.navigation.NavOptionsBuilder
import unnamed.StartRouteProvider
import net.quarotro.android.navigation.NavRoute

class ErrorPageNavigator(
    override val startRoute: NavRoute,
    private val navigateTo: (route: String, NavOptionsBuilder.() -> Unit) -> Unit,
) : StartRouteProvider {
    fun submit(title: String, message: String, optionsBuilder: NavOptionsBuilder.() -> Unit) {
        // An empty or whitespace-only message throws IllegalStateException before any navigation
        // happens. The title is not checked, so an empty title is passed through.
        check(!message.isBlank()) {
            "Error message must not be blank"
        }
        navigateTo(
            with(ErrorPageArgs) { startRoute.errorPageRoute(title, message) },
            optionsBuilder
        )
    }
}
