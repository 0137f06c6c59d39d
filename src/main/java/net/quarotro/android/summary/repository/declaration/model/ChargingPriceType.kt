package net.quarotro.android.summary.repository.declaration.model

/**
 * The kind of a line in a charging summary's price details; the server's element type names are
 * the constant names, anything else is UNKNOWN.
 */
enum class ChargingPriceType {
    TOP_UP_TOTAL,
    BASIC_TARIFF,
    CHARGING_COST,
    CHARGING_COST_EXCLUDING_VAT,
    CHARGING_COST_VAT,
    PARKING_COST,
    PARKING_COST_EXCLUDING_VAT,
    PARKING_COST_VAT,
    SERVICE_FEE,
    SERVICE_FEE_EXCLUDING_VAT,
    SERVICE_FEE_VAT,
    SMS_FEES,
    HIGH_POLLUTION_TYPE,
    VEHICLE_TYPE,
    VEHICLE_COEFFICIENT,
    PREPAID_CREDIT_USED,
    SAVED_FOR_FUTURE,
    TOTAL_COST,
    UNKNOWN;

    companion object
}
