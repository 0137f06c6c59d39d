package unnamed

object ParkingNoteKeys {
    /**
     * Preference key of the parking note
     */
    @JvmField
    val parkingNoteKey: eqe.a<String> = gqe.a("parking_note_key")
}
