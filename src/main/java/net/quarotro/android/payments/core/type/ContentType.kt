/*
 * Content variants, each carrying a string value identical to its constant name.
 */
package net.quarotro.android.payments.core.type

enum class ContentType(val value: String) {
    DEFAULT("DEFAULT"),
    START_PARKING_WITH_NOT_ENOUGH_FUNDS("START_PARKING_WITH_NOT_ENOUGH_FUNDS"),
    UNKNOWN("UNKNOWN");
}
