package net.quarotro.rally

/**
 * Whether the rally theme may go dark: ALLOWED follows the device's night mode (in developer
 * builds and previews), FORCED is always dark, DISABLED never.
 */
enum class RallyDarkMode {
    ALLOWED,
    FORCED,
    DISABLED,
}
