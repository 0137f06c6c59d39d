package net.quarotro.android.homemap.ui

import androidx.compose.material3.e

/**
 * Wraps a suspend call on the sheet state.
 */
internal class SheetStateAwaitAdapter(private val sheetState: e) {
    /**
     * Suspends the caller until the wrapped b call returns, and passes its result through.
     */
    suspend operator fun invoke() = sheetState.b()
}
