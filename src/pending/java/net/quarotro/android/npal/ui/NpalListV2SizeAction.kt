package net.quarotro.android.npal.ui

import androidx.compose.ui.unit.Dp
import unnamed.ItemList
import unnamed.MutableStateHolder
import unnamed.NpalListEntry

suspend fun npalListV2SizeAction(
    items: ItemList<NpalListEntry>,
    onSize: (Dp) -> Unit,
    listPeek: MutableStateHolder<Dp>,
    sheetPeek: MutableStateHolder<Dp>
) {
    // An empty list reports nothing, so the previous size stays in effect.
    if (!items.isEmpty()) {
        val toFloat = listPeek.value.amount
        // E.g. listPeek 100 dp becomes 150, and with sheetPeek 80 the reported size is 80 + 40 +
        // 150 = 270 dp.
        val listPeek = toFloat * 1.5
        val finalListPeek = listPeek.toFloat()
        onSize(
            Dp(
                sheetPeek.value.amount + (24f + 16) + finalListPeek
            )
        )
    }
}
