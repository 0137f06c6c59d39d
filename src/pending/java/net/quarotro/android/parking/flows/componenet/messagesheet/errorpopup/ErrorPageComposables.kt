package net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup

import unnamed.ErrorPopupSheet
import androidx.navigation.NavGraphBuilder
import unnamed.ParamSubmitter
import unnamed.StartRouteProvider
import unnamed.composableRoute

fun NavGraphBuilder.showErrorPage(
    navigation: ParamSubmitter,
    onClose: () -> Unit,
) {
    // Only a StartRouteProvider exposes the route template, so the destination cannot be
    // registered without one.
    check(navigation is StartRouteProvider) {
        "use rememberErrorPageNavigation to create ErrorPageNavigation"
    }
    // The destination is registered under the same template that submit fills in, so both must
    // come from one navigator.
    composableRoute(navigation.startRoute) { ErrorPopupSheet(onClose) }
}
