package net.quarotro.android.parking.flows.common.donepopup

import androidx.annotation.StringRes
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.components.donepopup.navigation.DonePopupDialog
import unnamed.EntryActionProvider

/**
 * Registers a flow's done popup under [route] (with its arguments) as a dialog destination: the
 * popup shows [text] and closes itself; its dismissal runs what [onDismissed] gives for the entry
 * (the flow's done action with the flow's navigation).
 * Written from its caller (the tap access flow's graph, its parking started popup).
 */
fun NavGraphBuilder.donePopup(
    route: NavRoute,
    @StringRes text: Int,
    onDismissed: EntryActionProvider,
) {
    dialog(route.contentDescription, route.children) { entry ->
        DonePopupDialog(
            text = stringResource(text),
            onDismissed = onDismissed(entry),
        )
    }
}
