package unnamed

/**
 * What an ANPR session card does when tapped: it gives its parking id.
 */
interface AnprCardCallbacks {
    fun onSelect(parkingId: Long)
}
