/*
 * Builds the content of an error bottom sheet from the title and message held in a navigation back
 * stack entry, showing them with an error icon and sending the sheet's click to the given dismiss
 * callback.
 */
package unnamed

import androidx.compose.runtime.Composable

import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageArgs
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

/**
 * A lambda is returned instead of drawing at once, so the back stack entry is supplied each time
 * the sheet is shown.
 */
internal fun errorPopupSheetContent(onDismiss: () -> Unit): @Composable ColumnScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val message = ErrorPageArgs.messageArgKey.requireStringFromEntry(backStackEntry)
        val title = ErrorPageArgs.titleArgKey.requireStringFromEntry(backStackEntry)
        // The sheet has no buttons: it closes through its dismissal only.
        MessageSheet(
            title = title,
            subtitle = message,
            icon = MessageHeaderIcon.Error,
            onClick = onDismiss,
            buttonsBlock = {},
        )
    }
