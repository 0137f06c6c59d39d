/*
 * Sets the list-peek flag to true for either list peek height and to false for the message height.
 */
package net.quarotro.android.npal.styling

import androidx.compose.runtime.MutableState

internal suspend fun UpdateListPeekFlag(
    peekHeights: BottomSheetPeekHeights,
    listPeekFlag: MutableState<Boolean>,
) {
    listPeekFlag.value = peekHeights == BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT ||
        peekHeights == BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL
}
