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
    ;

    /**
     * The unit as the server names it, lowercase (the durations response's unit names, which DurationsMapper reads
     * back). (Declared nowhere; the order creation repo sends a buy-time order's unit with it.)
     */
    fun apiValue(): String = name.lowercase()
}
