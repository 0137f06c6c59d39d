/*
 * Title variants with string values; DEFAULT carries "UPDATE_PAYMENT" rather than its own name.
 */
package net.quarotro.android.payments.core.type

enum class TitleType(val value: String) {
    DEFAULT("UPDATE_PAYMENT"),
    ADD_PAYMENT("ADD_PAYMENT"),
    UNKNOWN("UNKNOWN")
}
