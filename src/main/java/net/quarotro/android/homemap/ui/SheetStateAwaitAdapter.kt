package net.quarotro.android.homemap.ui

import androidx.compose.material3.DrawerState

/**
 * Wraps a suspend call on the sheet state.
 */
internal class SheetStateAwaitAdapter(private val sheetState: DrawerState) {
    /**
     * Suspends the caller until the wrapped close call returns, and passes its result through.
     */
    suspend operator fun invoke() = sheetState.close()
}
