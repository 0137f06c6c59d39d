/*
 * Records a discounts-list screen-seen event through the analytics recorder, with parking
 * confirmation as the origin.
 */
package net.quarotro.android.discounts.parking

import unnamed.DiscountsListScreenSeenEvent

internal fun ApplyDiscountsViewModel.sendScreenSeenEvent() {
  analyticsRecorder.track(
      DiscountsListScreenSeenEvent(DiscountsListScreenSeenEvent.EventOrigin.ParkingConfirmation),
  )
}
