package net.quarotro.rally.spectator.utils

/**
 * Which entries the catalogue's icon picker lists: the built-in icons, the images, or both (IconPicker). Declared
 * nowhere; its constants are the ones its callers name.
 */
enum class SelectType {
    ICON,
    IMAGE,
    COMBINED,
}
