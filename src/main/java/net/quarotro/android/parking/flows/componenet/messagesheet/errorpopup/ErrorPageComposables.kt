/*
 * Registers the error page as a bottom-sheet destination at the navigator's start route and shows
 * the popup content, which is given the close callback.
 */
package net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup

import unnamed.errorPopupSheetContent
import androidx.navigation.NavGraphBuilder
import unnamed.StartRouteProvider
import unnamed.bottomSheet

fun NavGraphBuilder.showErrorPage(
    navigation: ErrorPageNavigator,
    onClose: () -> Unit,
) {
    // A failed check throws IllegalStateException while the graph is being built, before any
    // destination is added.
    check(navigation is StartRouteProvider) {
        "use rememberErrorPageNavigation to create ErrorPageNavigation"
    }
    bottomSheet(navigation.startRoute, errorPopupSheetContent(onClose))
}
