package unnamed

/**
 * Heights of the NPAL list panel in dp: with the find button it is as tall as the list's peek
 * height, without it as the new list's peek height (BottomSheetPeekHeights).
 */
object NpalListDimens {
    const val heightWithButton: Float = 205f
    const val heightWithoutButton: Float = 165f
}
