package io.mitavik.configstore.models

/**
 * The team domain that owns a config entry; the flag screens sort and group entries by the
 * constant's name.
 */
enum class Domain {
    ACCOUNT,
    AI,
    AUTOMOTIVE,
    B2B_ACQUISITION,
    B2C_ACQUISITION,
    CHARGING,
    DISCOVERY,
    OFFSTREET,
    PARKING,
    PAY,
    PLATFORM,
    RESERVATION,
    SECURITY,
}
