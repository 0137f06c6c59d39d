package net.quarotro.android.parkbyorderrepo.start.create

/**
 * The kind of a price line of a park-by-order order; the server's type names are the constant
 * names, anything else is UNKNOWN.
 */
enum class ItemType {
    PARKING_FEE,
    TRANSACTION_FEE,
    LOCAL_TAX,
    CITY_TAX,
    COUNTY_TAX,
    STATE_TAX,
    COUNTRY_TAX,
    UNKNOWN,
}
