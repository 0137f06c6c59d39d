package net.quarotro.android.homemap.ui

/**
 * What the home screen's menu drawer is told to do: open, close, or switch to the other state.
 */
enum class MenuCommands {
    ACTIVATE,
    DEACTIVATE,
    TOGGLE,
}
