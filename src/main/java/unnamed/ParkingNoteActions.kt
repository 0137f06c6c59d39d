package unnamed

/**
 * The ongoing details page's tracked actions (ParkingNoteActionHandler sends them; the set ongoing
 * details handler passes them on).
 */
interface ParkingNoteActions {
    fun trackParkingTypeSelected(normalTime: Boolean)
    fun trackParkingDetailsShown()
    fun trackCustomerType(isCorporateCustomerType: Boolean)
    fun trackDismissal()
    fun trackFromSource()
    fun trackSecondaryAction()
    fun trackSourceNavigation()
    fun trackPrimaryAction()
    fun updateParkingNoteType(parkingId: Long)
}
