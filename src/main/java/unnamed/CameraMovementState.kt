package unnamed

import net.quarotro.android.mapcommoncomponents.location.DestinationType

/**
 * How the US map's camera move towards a destination stands: moving, or ended (finished or cancelled).
 */
sealed class CameraMovementState {

    /** A state of a move towards a destination of the given type. */
    sealed class Destination : CameraMovementState() {
        abstract val destinationType: DestinationType
    }

    data class Moving(override val destinationType: DestinationType) : Destination()

    data class Finished(override val destinationType: DestinationType) : Destination()

    data class Cancelled(override val destinationType: DestinationType) : Destination()
}
