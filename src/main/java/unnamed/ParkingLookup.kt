/*
 * Registers a Preference callback and maps a parking number to a nullable id.
 */
package unnamed

interface ParkingLookup {
    fun registerCallback(update: Preference)
    fun findParkingId(number: String) : Long?
}
