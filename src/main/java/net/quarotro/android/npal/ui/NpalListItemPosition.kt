package net.quarotro.android.npal.ui

/**
 * Where a row stands in the nearby parking areas list, which decides its rounded corners and separators: the only
 * row, the first, one in the middle or the last.
 */
enum class NpalListItemPosition {
    UNIQUE,
    FIRST,
    MIDDLE,
    LAST,
}
