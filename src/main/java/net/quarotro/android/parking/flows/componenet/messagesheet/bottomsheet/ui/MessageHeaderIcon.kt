package net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.ui

/**
 * The icon above a bottom-sheet message's title: a check, a warning or a sad face.
 */
enum class MessageHeaderIcon {
    Ok,
    Warn,
    Error,
}
