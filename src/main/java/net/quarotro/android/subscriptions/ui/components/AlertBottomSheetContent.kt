package net.quarotro.android.subscriptions.ui.components

import androidx.compose.runtime.Composable
import net.quarotro.android.subscriptions.repo.models.Alert
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import unnamed.ActionBar
import unnamed.ActionButtonState
import unnamed.LeadingIcon2
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.RallyActionSheetAction

/**
 * The alert sheet's action bar (the compiled content lambda, src/outside ActionButtonContent): the alert's title and
 * description, its positive button (destructive style for DESTRUCTIVE; for NONE it only closes and the alert icon
 * shows) and, when the alert has a negative title, a secondary button that closes.
 */
@Composable
internal fun AlertBottomSheetContent(
    alert: Alert,
    positiveAction: PositiveAction,
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) {
    val type = when (positiveAction) {
        PositiveAction.DESTRUCTIVE -> ActionType.DESTRUCTIVE
        PositiveAction.NONE, PositiveAction.CONFIRM -> ActionType.DEFAULT
    }
    val onClick = when (positiveAction) {
        PositiveAction.DESTRUCTIVE, PositiveAction.CONFIRM -> onPositive
        PositiveAction.NONE -> onDismiss
    }
    val icon = if (positiveAction == PositiveAction.NONE) {
        LeadingIcon2.ImageIcon(LocalIcons.current.alert, LocalColorPalette.current.alert)
    } else {
        null
    }
    ActionBar(
        leadingIcon = icon,
        title = alert.title,
        subtitle = alert.description,
        actionOne = RallyActionSheetAction(type, ActionSlot.PRIMARY, ActionButtonState(alert.positiveActionTitle, onClick)),
        actionTwo = alert.negativeActionTitle?.let {
            RallyActionSheetAction(ActionType.DEFAULT, ActionSlot.SECONDARY, ActionButtonState(it, onDismiss))
        },
    )
}
