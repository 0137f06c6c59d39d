package net.quarotro.android.parking.note.ui.common.navigation

/**
 * Starts the note flow from a parking flow; the chosen note comes back under resultKey.
 */
interface NavigationResult {
    fun startMandatoryNote(
        zoneId: Long,
        areaId: Long?,
        postalCode: String?,
        resultKey: String,
    )
}
