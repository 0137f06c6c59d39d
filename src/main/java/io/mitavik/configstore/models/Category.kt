package io.mitavik.configstore.models

/**
 * The feature area a config entry is listed under in the flag screens; they sort and group
 * entries by the constant's name.
 */
enum class Category {
    B2B,
    CHARGING,
    CRM,
    DEV,
    ENVIRONMENT,
    HOME,
    LOCATION,
    MAP,
    NONE,
    NPAL,
    ONBOARDING,
    PARKING,
    PAYMENTS,
    SUBSCRIPTIONS,
    VAL,
}
