package net.quarotro.android.visibleareaslist.util

/**
 * The title of the US map's visible areas list.
 */
enum class VisibleAreasListTitles {
    SELECT_ZONES,
}
