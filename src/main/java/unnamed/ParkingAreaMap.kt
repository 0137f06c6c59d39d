// For the park-by-order extend flow's policy chooser (PolicyBasedDurationHandlerImpl).
// The option's parts are Ints, TimeChunk's Longs (toLong).
package unnamed

import unnamed.DurationPolicy.ParkingPolicyOption

fun List<ParkingPolicyOption>.toAreaList(): ArrayList<TimeChunk> {
    // Keeps order and length; the list is presized to the source size.
    return mapTo(ArrayList(size)) { TimeChunk(it.day.toLong(), it.hour.toLong(), it.minute.toLong()) }
}
