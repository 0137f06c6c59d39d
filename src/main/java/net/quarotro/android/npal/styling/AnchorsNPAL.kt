package net.quarotro.android.npal.styling

/**
 * The positions the nearby parking areas list sheet settles at: collapsed, half open, or fully
 * open.
 */
enum class AnchorsNPAL {
    COLLAPSED,
    MEDIUM,
    EXPANDED,
}
