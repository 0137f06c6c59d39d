package net.quarotro.android.summary.repository.declaration.model

/**
 * The kind of a line in a parking summary's price details; the summary mapper maps the server's
 * element types onto these, anything else is UNKNOWN.
 */
enum class PriceType {
    PARKING_COST,
    PARKING_COST_EXCLUDING_VAT,
    PARKING_COST_VAT,
    SERVICE_FEE,
    SERVICE_FEE_EXCLUDING_VAT,
    SERVICE_FEE_VAT,
    TOTAL_COST,
    DISCOUNT,
    UNKNOWN,
}
