package net.quarotro.android.parking.note.common

/**
 * Whether starting a parking asks for an expense note: not at all, optionally, or as a required
 * step, as the account's note setting decides.
 */
enum class ParkingNoteFlowType {
    None,
    Optional,
    Mandatory,
}
