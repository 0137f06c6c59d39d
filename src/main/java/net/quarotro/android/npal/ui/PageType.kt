package net.quarotro.android.npal.ui

/**
 * The page the nearby parking areas sheet shows: a prompt to zoom in, "nothing found nearby", or the list.
 */
enum class PageType {
    ZOOM_IN,
    NOTHING_FOUND,
    LIST,
}
