/*
 * Holds the id of a parking area to load, exposed as a plain field.
 */
package unnamed

internal data class EnsureParkingAreaLoaded(
    @JvmField val parkingAreaId: Long,
)
