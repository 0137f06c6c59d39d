package unnamed

import net.quarotro.android.pricerepo.models.RestrictionReason

/**
 * Holds restriction information.
 *
 * @param restricted Indicates if parking is restricted.
 * @param reason The reason for the restriction.
 * @param message A general restriction message.
 * @param businessHourRestrictionMessage A restriction message related to business hours.
 * @param carRestrictionMessage A restriction message related to the car.
 */
data class RestrictionData(
  val restricted: Boolean,
  val reason: RestrictionReason?,
  val message: String?,
  val businessHourRestrictionMessage: String?,
  val carRestrictionMessage: String?,
)
