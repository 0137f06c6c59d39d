package net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification

import kotlinx.coroutines.CoroutineScope
import unnamed.SheetController

/**
 * Suspends until the sheet's show call returns.
 */
suspend fun CoroutineScope.awaitVerification(
    state: SheetController
) {
    state.show()
}
