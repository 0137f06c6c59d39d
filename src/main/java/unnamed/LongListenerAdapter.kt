package unnamed

/**
 * The ANPR session cards' callbacks over one listener of parking ids (the ANPR ongoing details'
 * navigation): tapping a card opens its session.
 */
class LongListenerAdapter(private val listener: (Long) -> Unit) : AnprCardCallbacks {
    override fun onSelect(parkingId: Long) = listener(parkingId)
}
