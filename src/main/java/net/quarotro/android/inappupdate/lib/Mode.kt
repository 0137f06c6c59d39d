package net.quarotro.android.inappupdate.lib

/**
 * The Play update flow that was started: flexible downloads in the background, immediate blocks
 * the app until installed.
 */
enum class Mode {
    FLEXIBLE,
    IMMEDIATE,
}
