/*
 * Describes how a bottom-sheet message is shown through a navigator and how its outcome comes
 * back, tagged with the caller's result key.
 */
package net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import unnamed.TypedNavigator
import unnamed.ResultKey

interface BottomSheetMessageNavController {

    fun showMessage(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        title: String,
        subtitle: String,
        headerIcon: HeaderIcon?,
        message: String,
        confirmAction: String?,
    )

    @Keep
    enum class HeaderIcon {
        Error,
        Warning,
        Information
    }

    /**
     * Dismiss, Confirm and Cancel are the only outcomes a results handler receives.
     */
    sealed interface ActionResult {
        object Dismiss : ActionResult
        object Confirm : ActionResult
        object Cancel : ActionResult
    }

    @Composable
    fun SetResultsHandler(handler: (ActionResult, ResultKey) -> Unit)
}
