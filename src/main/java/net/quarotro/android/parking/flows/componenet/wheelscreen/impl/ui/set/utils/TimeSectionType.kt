package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils

/**
 * Which two time sections a revealed duration shows, picked by its largest non-zero part.
 */
enum class TimeSectionType {
    DAYS_HOURS,
    HOURS_MINUTES,
    MINUTES_SOLELY,
}
