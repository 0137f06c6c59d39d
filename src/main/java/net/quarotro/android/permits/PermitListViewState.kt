package net.quarotro.android.permits

/**
 * What the permit list screen shows: an error, an empty list, the loading spinner or the list.
 */
enum class PermitListViewState {
    ERROR,
    EMPTY_LIST,
    LOADING,
    POPULATED_LIST,
}
