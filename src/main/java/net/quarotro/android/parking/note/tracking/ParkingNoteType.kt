package net.quarotro.android.parking.note.tracking

/**
 * Which expense note flow a note event comes from.
 */
enum class ParkingNoteType {
    Optional,
    Mandatory,
}
