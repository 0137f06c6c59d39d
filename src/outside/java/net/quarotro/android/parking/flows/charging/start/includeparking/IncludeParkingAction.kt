/*
 * Suspends while the holder's discountsService tracks an ActionEvent(1), and any failure from
 * track is not caught here.
 */
package net.quarotro.android.parking.flows.charging.start.includeparking

import unnamed.ActionEvent
import unnamed.AnalyticsHolder5

class IncludeParkingAction(private val holder: AnalyticsHolder5)  {

    suspend operator fun invoke() {
        holder.discountsService.track(
            ActionEvent(1)
        )
    }
}
