package net.quarotro.rally.spectator.utils

/**
 * What the catalogue's icon picker handed back: one of the built-in icons (ICON) or one of the images (IMAGE).
 * Declared nowhere; its constants are the ones its callers name (IconPickerComponents, BottomSheetScreens,
 * ActionSheetContent).
 */
enum class Type {
    ICON,
    IMAGE,
}
