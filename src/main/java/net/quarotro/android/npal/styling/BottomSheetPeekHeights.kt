/*
 * Sheet peek heights stored as plain Float values; the message entry has none.
 */
package net.quarotro.android.npal.styling

enum class BottomSheetPeekHeights(val height: Float) {
    LIST_ITEMS_PEEK_HEIGHT(205f),
    LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL(165f),
    MESSAGE_PEEK_HEIGHT(0f)
}
