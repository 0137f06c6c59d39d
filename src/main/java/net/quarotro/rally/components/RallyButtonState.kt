package net.quarotro.rally.components

/**
 * State of a rally button: ENABLED takes clicks, DISABLED shows the faded look, LOADING keeps the
 * regular colours but takes no clicks while the content shows progress.
 */
enum class RallyButtonState {
    ENABLED,
    DISABLED,
    LOADING,
}
