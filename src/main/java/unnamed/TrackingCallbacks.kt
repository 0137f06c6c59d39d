/*
 * Callbacks for reporting screen names, attributes, loaded data, named status toggles and
 * clearing.
 */
package unnamed

interface TrackingCallbacks {
    fun onScreenName(name: String?)
    fun onAttribute(key: String, value: String)
    fun onDataLoaded(data: VehicleIdentifierImpl)
    fun updateStatus(name: String, enabled: Boolean)
    fun onCleared()
}
