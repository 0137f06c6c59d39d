package net.quarotro.android.summary.ui.navigation

/**
 * Where the summary screen was opened from; the route carries it by name in its navigationSource
 * argument ("History" from the history list, "StoppedSession" after a session stops).
 */
enum class Source {
    History,
    StoppedSession,
}
