/*
 * Distribution channels, each holding a mutable, capitalized string value also readable through
 * getValue.
 */
package net.quarotro.android.payments.core.type

enum class DistributionType(var value: String) {
    EMAIL("Email"),
    SMS("Sms"),
    PAPER("Paper"),
    UNKNOWN("Unknown");

    val getValue: String
        get() = value

    companion object
}
