/*
 * Plain holder that pairs a payment method formatter with a legacy tracker.
 */
package unnamed

class ParkingTracker(
  val mopDisplayHelper: PaymentMethodFormatter,
  val appTracker: LegacyTracker,
)
