package unnamed

/**
 * Callers hand over the id of the parking area to load, or cancel the loading.
 */
interface MediaPlayerControls {
    fun onLoadCanceled()

    fun onAreaLoaded(parkingAreaId: Long)
}
