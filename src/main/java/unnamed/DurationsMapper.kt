/*
 * Converts a DurationsClientResponse into a DurationsResponse, or returns null when it has no
 * timebased options and no buy-time or policy options. Timebased options pass through as a
 * ChooserId. Buy-time options with an unknown unit are dropped. Each policy's increment strings
 * are parsed into sorted ParkingPolicyOption values. A malformed increment throws
 * IllegalArgumentException or NumberFormatException, which aborts the whole conversion.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit
import unnamed.DurationPolicy.ParkingPolicyOption
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientResponse

fun DurationsClientResponse.toParkingDurations(): DurationsResponse? {
    val apiChooserId = this.timebasedOptions
    val apiPolicies = this.policyOptions
    val apiBuyTimeOptions = this.buyTimeOptions

    // An empty list counts the same as null here. One non-empty group is enough to build a
    // response, and the missing groups stay null.
    if (apiChooserId == null && apiBuyTimeOptions.isNullOrEmpty() && apiPolicies.isNullOrEmpty()) {
        return null
    }

    val chooserId = apiChooserId?.let {
        ChooserId(
            minimumMinutes = it.minimumMinutes,
            timeStepMinutes = it.timeStepMinutes,
            maximumMinutes = it.maximumMinutes
        )
    }

    val buyTimeOptions = apiBuyTimeOptions?.mapNotNull {
        // Matching ignores case, so "Hour" and "HOUR" both map to TimeUnit.HOUR. Any other
        // spelling yields null.
        val timeUnitCorrect = when (it.unit.lowercase()) {
            "minute" -> TimeUnit.MINUTE
            "hour" -> TimeUnit.HOUR
            "day" -> TimeUnit.DAY
            "week" -> TimeUnit.WEEK
            "month" -> TimeUnit.MONTH
            "year" -> TimeUnit.YEAR
            else -> null
        }
        BuyTimeOption(
            unit = timeUnitCorrect ?: return@mapNotNull null,
            amount = it.amount,
            name = it.name
        )
    }

    val policies = apiPolicies?.map {
        // The increments are put in the natural order of ParkingPolicyOption before being stored
        // on the policy.
        val increments = it.increments
            .map { dayTime ->
                // "d.hh:mm:ss" becomes "d:hh.mm.ss": dots and colons trade places for the splits below.
                val dayTimeCorrect = dayTime.trim().map { c -> when (c) { '.' -> ':'; ':' -> '.'; else -> c } }.joinToString("")
                // "1.02:30:00" becomes "1:02.30.00", which splits into ["1", "02.30.00"].
                // "02:30:00" becomes "02.30.00", a single part, so its days default to "0".
                val parts = dayTimeCorrect.split(":")
                val daysWithTime = when {
                    parts.size == 1 -> listOf("0", parts[0])
                    parts.size == 2 -> listOf(parts[0], parts[1])
                    else -> throw IllegalArgumentException("Failed to get days. Invalid time format: $dayTimeCorrect")
                }
                // A non-numeric day field, such as an empty string before the colon, makes toInt
                // throw NumberFormatException.
                val days = daysWithTime[0].toInt()
                val time = daysWithTime[1].split(".")
                // Exactly three dot-separated fields are required. Only hours and minutes are
                // kept, and the seconds field is checked for presence but never parsed.
                if (time.size != 3) throw IllegalArgumentException("Failed to get time. Invalid time format: $dayTimeCorrect")
                ParkingPolicyOption(days, time[0].toInt(), time[1].toInt())
            }.sorted()
        DurationPolicy(
            id = it.id,
            name = it.name,
            unAvailableReason = it.unAvailableReason,
            unAvailableReasonCode = it.unAvailableReasonCode,
            noParkingMessage = it.noParkingMessage,
            maxParkingEndDateTime = it.maxParkingEndDateTime,
            prepaymentType = it.prepaymentType,
            policyType = it.policyType,
            policyStartDate = it.paidParkingStartDateTime,
            parkingStartDateTime = it.parkingStartDateTime,
            increments = increments
        )
    }
    return DurationsResponse(
        timeBasedOptions = chooserId,
        buyTimeOptions = buyTimeOptions,
        policyOptions = policies,
    )
}
