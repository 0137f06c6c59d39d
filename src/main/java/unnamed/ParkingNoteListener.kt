/*
 * Functional interface whose single method receives a parking note as a string.
 */
package unnamed

fun interface ParkingNoteListener {
    fun onNoteChanged(parkingNote: String)
}
