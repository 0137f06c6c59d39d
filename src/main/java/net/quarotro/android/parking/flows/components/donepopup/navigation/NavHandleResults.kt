package net.quarotro.android.parking.flows.components.donepopup.navigation

import unnamed.ActionRegistry
import unnamed.ResultHandlerProvider
import unnamed.ResultKey

/**
 * Handles the result from the `DonePopup`.
 * Registers `resultHandler` on `navController` for `DialogResult` results
 * delivered under the done popup's result key.
 */
suspend fun navHandleResults(
    navController: ActionRegistry,
    resultHandler: (ResultHandlerProvider.DialogResult, ResultKey) -> Unit
) {
    // The key string and the serializer class together decide which results reach resultHandler,
    // so changing either registers under a different key.
    navController.registerHandler(
        "StopConfirmationNavigation_DonePopupResultKey",
        resultHandler,
        ResultHandlerProvider.DialogResult::class
    )
}
