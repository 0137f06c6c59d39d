package unnamed

/**
 * Told once the map view is ready (its first lifecycle value has arrived and its tasks run).
 */
fun interface MapReadyListener {
    suspend fun onReady()
}
