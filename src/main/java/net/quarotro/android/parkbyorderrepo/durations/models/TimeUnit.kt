package net.quarotro.android.parkbyorderrepo.durations.models

/**
 * The unit of a buy-time option or a purchased tariff; the server's lowercase unit names map onto
 * these.
 */
enum class TimeUnit {
    MINUTE,
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
}
