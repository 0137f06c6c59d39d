/*
 * Lambda object that sets a ParkingFlags builder's first flag to the given inclusive value.
 */
package unnamed

class PopUpToConfigurator(private val inclusive: Boolean) : (ParkingFlags.() -> Unit) {

    override fun invoke(builder: ParkingFlags) {
        builder.first = inclusive
    }
}
