/*
 * Holds two mutable end-time flags, both false until a caller sets them.
 */
package unnamed

class ParkingFlags {
    var hasValidEndTime: Boolean = false
    var isEndTimeOverPermitEndTime: Boolean = false
}
