/*
 * Shows a notice dialog in which both the dismiss request and the dismiss slot call the given
 * onDismiss. The confirm, icon and title slots get fixed content, with a modifier filled to
 * fraction 1.0, padded by 32, and corners rounded by 5.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DismissibleDialog {

    @JvmStatic
    @Composable
    fun showDismissible(onDismiss: () -> Unit) {
        NoticeAlertDialog(
            { onDismiss() },
            { DismissibleDialogConfirmContent() },
            unnamed.ComposeCalls.padding(SizeModifiers.fillFraction(Modifier, 1.0f), 32),
            { DismissibleDialogDismissContent(onDismiss) },
            { DismissibleDialogIconContent() },
            { DismissibleDialogTitleContent() },
            CornerShapes.rounded(5),
        )
    }
}
