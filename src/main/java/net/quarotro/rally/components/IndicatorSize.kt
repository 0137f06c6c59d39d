package net.quarotro.rally.components

/** Size of the progress [indicator]: SMALL is a 24dp box, LARGE a 48dp box. */
enum class IndicatorSize {
    SMALL,
    LARGE,
}
