package unnamed

import unnamed.DurationPolicy.ParkingPolicyOption

fun List<ParkingPolicyOption>.toAreaList(): ArrayList<TimeChunk> {
    // Keeps order and length; the list is presized to the source size.
    return mapTo(ArrayList(size)) { TimeChunk(it.day, it.hour, it.minute) }
}
