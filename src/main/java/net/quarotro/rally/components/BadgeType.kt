package net.quarotro.rally.components

/**
 * Kind of a rally badge; it picks the badge's text and background colours. The status kinds
 * (POSITIVE, NEGATIVE, INFO, HIGHLIGHT, NEUTRAL) mark list rows and cards; the others label
 * offers and calendar entries.
 */
enum class BadgeType {
    DEFAULT,
    NEUTRAL,
    POSITIVE,
    NEGATIVE,
    INFO,
    HIGHLIGHT,
    NEW,
    DISCOUNT,
    PAYMENT,
    CALENDAR,
}
