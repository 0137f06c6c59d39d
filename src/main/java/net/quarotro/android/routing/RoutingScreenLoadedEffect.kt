/*
 * Invoking it submits the ScreenLoaded event to the given view model.
 */
package net.quarotro.android.routing

internal class RoutingScreenLoadedEffect(private val viewModel: RoutingViewModel) {
    operator fun invoke() {
        viewModel.submitAction(RegistrationEvent.ScreenLoaded)
    }
}
