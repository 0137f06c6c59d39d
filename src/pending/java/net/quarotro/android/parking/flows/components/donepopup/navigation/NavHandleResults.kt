package net.quarotro.android.parking.flows.components.donepopup.navigation

import unnamed.ActionRegistry
import unnamed.ResultHandlerProvider

/**
 * Handles the result from the `DonePopup`.
 * Registers `resultHandler` on `navController` for `DonePopupResultKey` results
 * delivered under the done popup's result key.
 */
suspend fun navHandleResults(
    navController: ActionRegistry,
    resultHandler: suspend (ResultHandlerProvider.DonePopupResultKey) -> Unit
) {
    // The key string and the serializer class together decide which results reach resultHandler,
    // so changing either registers under a different key.
    navController.registerHandler(
        serializedResultKey = "StopConfirmationNavigation_DonePopupResultKey",
        handler = resultHandler,
        serializerProvider = ResultHandlerProvider.DonePopupResultKey::class
    )
}
