/*
 * Receives a plug list's start and stop, and updates naming the closest available plug and its
 * distance.
 */
package unnamed

interface PlugListListener {
    fun onStart()

    fun onUpdate(
        availableInfo: String,
        closestAvailablePlugName: String,
        closestAvailablePlugDistance: Long,
        hasCurrentlyAvailablePlugs: Boolean,
        allPlugsUnavailable: Boolean
    )

    fun onStop()
}
