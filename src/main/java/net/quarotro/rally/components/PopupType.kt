package net.quarotro.rally.components

/** Kind of a full-screen popup message; decides the haptic feedback it plays. */
enum class PopupType {
    SUCCESS,
    ERROR,
}
