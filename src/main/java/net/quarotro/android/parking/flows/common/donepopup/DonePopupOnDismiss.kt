package net.quarotro.android.parking.flows.common.donepopup

import androidx.annotation.StringRes
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.components.donepopup.navigation.DonePopupDialog

/**
 * Registers a done popup under [route] whose dismissal runs [onDismiss] (the form the report-failed-stop graph calls:
 * one action for every entry).
 */
fun NavGraphBuilder.donePopup(
    route: NavRoute,
    @StringRes text: Int,
    onDismiss: () -> Unit,
) {
    dialog(route.contentDescription, route.children) {
        DonePopupDialog(
            text = stringResource(text),
            onDismissed = onDismiss,
        )
    }
}
