/*
 * Lists the countries for which UserReservationEuHelper enables the feature, each with the
 * upper-case two-letter code that it compares against the account's country code.
 */
package net.quarotro.android.reservations.common

class ReservationEuSupportedCountries {

    /**
     * Codes must stay upper case, because the helper uppercases only the account's value before
     * comparing.
     */
    enum class Country(val code: String) {
        AUSTRIA(code = "AT"),
        BELGIUM(code = "BE"),
        SWITZERLAND(code = "CH"),
        GERMANY(code = "DE"),
        DENMARK(code = "DK"),
        SPAIN(code = "ES"),
        FRANCE(code = "FR"),
        GREAT_BRITAIN(code = "GB"),
        ITALY(code = "IT"),
        LUXEMBOURG(code = "LU"),
        NETHERLANDS(code = "NL"),
        PORTUGAL(code = "PT")
    }
}
