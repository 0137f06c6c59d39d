/*
 * Suspends while the given sheet animates closed, and returns once the hide animation has ended.
 */
package net.quarotro.android.parking.flows.charging.common.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun confirmCancelSheetAction1(sheetState: SheetState) {
    sheetState.hide()
}
