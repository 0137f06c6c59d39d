/*
 * Navigation destination body that asks content for an onComplete action. If one is returned, it
 * shows ResultingPopupDialog with the given popup config. If content returns null, it logs an
 * error and navigates back instead. The dialog's cancel also navigates back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.common.ui.popup.ResultingPopupDialog
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

class ResultPopupContent(
    val content: (NavBackStackEntry, Composer, Int) -> (() -> Unit)?,
    val popupConfig: PopupContentModel.Content.Message2,
) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Only the bits under 0xE, the ones describing the back stack entry argument, are passed
        // on.
        val onComplete =
            content(
                it,
                composer,
                changed and 0xE,
            )

        // Remembered back-press action; it serves both as the dialog's cancel and as the exit path
        // when there is no result.
        val goBack =
            rememberOnBackPressInjector(composer)

        if (onComplete == null) {
            // An empty group keeps the slot layout parallel to the other branch. goBack then runs
            // during composition, once for each composition that gets a null result.
            composer.startReplaceGroup(825799887)
            composer.endReplaceGroup()
            Logger2.forest.errorMessage("resultPopupDialog: onComplete is null, cancelling dialog.")
            goBack()
        } else {
            composer.startReplaceGroup(825944657)
            ResultingPopupDialog(
                popupConfig = popupConfig,
                onCancel = goBack,
                onComplete = onComplete,
                0L,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
    }
}
