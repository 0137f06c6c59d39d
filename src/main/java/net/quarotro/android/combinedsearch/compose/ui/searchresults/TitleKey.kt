package net.quarotro.android.combinedsearch.compose.ui.searchresults

/**
 * The search result sections that can be expanded or collapsed by their title.
 */
enum class TitleKey {
    RECENTS,
    UNSPECIFIED,
}
