package net.quarotro.android.discounts.parking

import unnamed.DiscountsScreenSeen

internal fun ApplyDiscountsViewModel.sendScreenSeenEvent() {
  // Always reports the parking confirmation screen as the source.
  analyticsRecorder.track(
      DiscountsScreenSeen(DiscountsScreenSeen.From.Screen.PARKING_CONFIRMATION),
  )
}
