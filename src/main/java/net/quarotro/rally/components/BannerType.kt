package net.quarotro.rally.components

/** Kind of a rally banner; each is drawn with its own banner style. */
enum class BannerType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
