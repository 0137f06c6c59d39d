package net.quarotro.android.npal.styling

import unnamed.MutableValue

internal suspend fun UpdateListPeekFlag(
    peekHeights: BottomSheetPeekHeights,
    listPeekFlag: MutableValue<Boolean>,
) {
    // True for both list peek heights; MESSAGE_PEEK_HEIGHT yields false.
    listPeekFlag.value = peekHeights == BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT ||
        peekHeights == BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL
}
