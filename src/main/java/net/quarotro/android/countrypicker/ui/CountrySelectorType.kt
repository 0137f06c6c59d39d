/*
 * Tells which country the picker asks for; each value carries a fixed tracking label.
 */
package net.quarotro.android.countrypicker.ui

enum class CountrySelectorType(private val trackingValue: String) {
    PHONE_COUNTRY("Phone Country"),
    MARKET_COUNTRY("Market Country"),
    VEHICLE_COUNTRY("Vehicle Country"),
    GENERIC_COUNTRY("Generic Country")
}
