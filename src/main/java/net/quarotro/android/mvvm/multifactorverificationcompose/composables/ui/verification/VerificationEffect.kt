/*
 * Suspends the calling coroutine while the given modal bottom sheet animates to its shown state.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

suspend fun CoroutineScope.awaitVerification(
    state: ModalBottomSheetState
) {
    state.show()
}
