package net.quarotro.android.parking.flows.componenet.messagesheet

/**
 * The icon above a message sheet's title: error, warning or information, each with its own tint.
 */
enum class MessageHeaderIcon {
    Error,
    Warning,
    Information,
}
