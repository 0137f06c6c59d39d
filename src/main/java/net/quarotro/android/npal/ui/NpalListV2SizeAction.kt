/*
 * When there are items, reports to onSize a height equal to sheet peek plus 40 dp plus 1.5 × list
 * peek. An empty list reports nothing.
 */
package net.quarotro.android.npal.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList
import unnamed.NpalParkingListItem

suspend fun npalListV2SizeAction(
    items: ImmutableList<NpalParkingListItem>,
    onSize: (Dp) -> Unit,
    listPeek: MutableState<Dp>,
    sheetPeek: MutableState<Dp>
) {
    if (!items.isEmpty()) {
        val toFloat = listPeek.value.value
        // For example, a list peek of 100 dp and a sheet peek of 60 dp give 60 + 40 + 150 = 250
        // dp.
        val listPeek = toFloat * 1.5
        val finalListPeek = listPeek.toFloat()
        onSize(
            Dp(
                sheetPeek.value.value + (24f + 16) + finalListPeek
            )
        )
    }
}
