package net.quarotro.android.pricerepo.models

/**
 * Why the server restricts parking in an area; PriceResponseMapper maps the response's reason
 * text ("Configuration", "BusinessHour", "Car", "BlacklistedCar") to these.
 */
enum class RestrictionReason {
    CONFIGURATION,
    BUSINESS_HOUR,
    CAR,
    BLACKLISTED_CAR,
}
