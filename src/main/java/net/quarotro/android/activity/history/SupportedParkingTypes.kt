package net.quarotro.android.activity.history

/**
 * The kinds of session the activity history lists, each with its own icon.
 */
enum class SupportedParkingTypes {
    NORMAL,
    EVC,
    SUBSCRIPTION,
}
