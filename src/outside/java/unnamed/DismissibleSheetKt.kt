package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a dialog with a dismiss action.
 *
 * @param onDismiss called when the dialog is dismissed
 */
@Composable
fun DismissibleSheet(
    onDismiss : () -> Unit
) {
    val padding: Modifier = Modifier.fillMaxWidth().padding(32.dp)
    val shape = ShapeFactory.roundedCornerShape(5)

    // Dismissing the surface and pressing the dismiss button both call the same onDismiss.
    return DefaultSurface(
        onDismiss = { onDismiss.invoke() },
        titleContent = ParkingExpirationReminderClosedComposables.titleContent,
        modifier = padding,
        dismissContent = { DismissButton(onDismiss) },
        actionContent = ParkingExpirationReminderClosedComposables.actionContent,
        iconContent = ParkingExpirationReminderClosedComposables.iconContent,
        shape = shape
    )
}
