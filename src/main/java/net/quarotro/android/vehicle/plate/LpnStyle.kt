package net.quarotro.android.vehicle.plate

/** The size of a drawn plate (LpnContent): each picks the plate's minimum size, strip and text. */
enum class LpnStyle {
    SMALL,
    MEDIUM,
    LARGE,
}
