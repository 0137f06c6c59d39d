/*
 * Turns park-by-order time units into label string resources and buy-time options into Durations.
 * Neither when has an else branch, so each TimeUnit value needs a case in both before the code
 * compiles.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit

fun TimeUnit.getLabelRes(): Int {
    return when (this) {
        TimeUnit.YEAR -> StringResources.strings_park_by_order_duration_buy_time_item_year
        TimeUnit.MONTH -> StringResources.strings_park_by_order_duration_buy_time_item_month
        TimeUnit.WEEK -> StringResources.strings_park_by_order_duration_buy_time_item_week
        TimeUnit.DAY -> StringResources.strings_park_by_order_duration_buy_time_item_day
        TimeUnit.HOUR -> StringResources.strings_park_by_order_duration_buy_time_item_hour
        TimeUnit.MINUTE -> StringResources.strings_park_by_order_duration_buy_time_item_minute
    }
}

/**
 * Calendar units use fixed day counts, a year 365 days and a month 30, so an option of 2 MONTH
 * yields 60 days whatever the calendar.
 */
val BuyTimeOption.duration: Duration
    get() = when (unit) {
        TimeUnit.YEAR -> (amount * 365).toDuration(DurationUnit.DAYS)
        TimeUnit.MONTH -> (amount * 30).toDuration(DurationUnit.DAYS)
        TimeUnit.WEEK -> (amount * 7).toDuration(DurationUnit.DAYS)
        TimeUnit.DAY -> amount.toDuration(DurationUnit.DAYS)
        TimeUnit.HOUR -> amount.toDuration(DurationUnit.HOURS)
        TimeUnit.MINUTE -> amount.toDuration(DurationUnit.MINUTES)
    }

