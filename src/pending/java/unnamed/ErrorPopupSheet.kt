package unnamed

import androidx.compose.runtime.Composable

import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageArgs
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

/**
 * Both arguments are required; a back stack entry missing either the message or the title fails
 * when the content is composed, not when navigating.
 */
internal fun errorPopupSheetContent(onDismiss: () -> Unit): @Composable ColumnScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val message = requireStringFromEntry(ErrorPageArgs.ArgKeys.messageArgKey, backStackEntry)
        val title = requireStringFromEntry(ErrorPageArgs.ArgKeys.titleArgKey, backStackEntry)
        MessageSheet(
            title = title,
            text = message,
            iconResourceId = MessageHeaderIcon.Error,
            onDismiss = onDismiss,
        )
    }
