package net.quarotro.android.npal.ui

import unnamed.DpValue
import unnamed.ItemList
import unnamed.MutableStateHolder
import unnamed.NpalListEntry

suspend fun npalListV2SizeAction(
    items: ItemList<NpalListEntry>,
    onSize: (DpValue) -> Unit,
    listPeek: MutableStateHolder<DpValue>,
    sheetPeek: MutableStateHolder<DpValue>
) {
    // An empty list reports nothing, so the previous size stays in effect.
    if (!items.isEmpty()) {
        val toFloat = listPeek.value.amount
        // E.g. listPeek 100 dp becomes 150, and with sheetPeek 80 the reported size is 80 + 40 +
        // 150 = 270 dp.
        val listPeek = toFloat * 1.5
        val finalListPeek = listPeek.toFloat()
        onSize(
            DpValue(
                sheetPeek.value.amount + (24f + 16) + finalListPeek
            )
        )
    }
}
