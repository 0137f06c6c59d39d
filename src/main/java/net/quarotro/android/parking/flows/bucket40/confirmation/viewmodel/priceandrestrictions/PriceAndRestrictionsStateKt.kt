package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import kotlin.time.Duration.Companion.minutes

/**
 * This returns the priced start in epoch millis when it lies more than one minute past the
 * response time, otherwise null. For example, a start 90000 ms after the response gives that
 * start, and 60000 ms gives null.
 */
internal fun PriceAndRestrictionsState.getRemainingWait(): Long? {
    return when (this) {
        PriceAndRestrictionsState.Error,
        PriceAndRestrictionsState.Loading -> null
        is PriceAndRestrictionsState.Data -> breakDown.start
            ?.let { start ->
                val difference = start - responseTime
                // A start at most one minute after the response time is not treated as a wait
                if (difference > 1.minutes.inWholeMilliseconds) start else null
            }
    }
}
