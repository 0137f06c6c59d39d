/*
 * Value type for a door: equals and hashCode cover all five fields, so two Door instances with the
 * same values compare equal and hash alike.
 */
package unnamed

import net.quarotro.android.parkingarea.models.DoorType

class Door(
  val doorId: String,
  val doorType: DoorType,
  val latitude: Double?,
  val longitude: Double?,
  val description: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Door) {
      return false
    }
    if (doorId != other.doorId) {
      return false
    }
    if (doorType != other.doorType) {
      return false
    }
    // Casting to Any? compares the boxed Doubles with equals, so NaN equals NaN and 0.0 differs
    // from -0.0, which matches the Double.hashCode used below.
    if ((latitude as Any?) != (other.latitude as Any?)) {
      return false
    }
    if ((longitude as Any?) != (other.longitude as Any?)) {
      return false
    }
    if (description != other.description) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = doorId.hashCode() * 31
    result = (doorType.hashCode() + result) * 31
    // Null coordinates or description add 0 before the next multiply by 31.
    result = (result + (latitude?.hashCode() ?: 0)) * 31
    result = (result + (longitude?.hashCode() ?: 0)) * 31
    return result + (description?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "BarrierDoorState(doorId=$doorId, doorType=$doorType, latitude=$latitude, longitude=$longitude, description=$description)"
  }
}
