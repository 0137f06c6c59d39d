package net.quarotro.android.visibleareaslist.util

/**
 * The positions the US map content sheet settles at: collapsed, half open, or fully open.
 */
enum class USMapContentSheetAnchors {
    COLLAPSED,
    MEDIUM,
    EXPANDED,
}
