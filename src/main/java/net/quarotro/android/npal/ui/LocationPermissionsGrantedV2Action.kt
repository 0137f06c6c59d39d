/*
 * Picks the page from the search state: zoom-in wins, then nothing-found for empty results,
 * otherwise the list. The result is written into pageType.
 */
package net.quarotro.android.npal.ui

import androidx.compose.runtime.MutableState
import unnamed.NpalSearchState

suspend fun locationPermissionsGrantedV2Action(searchState: NpalSearchState, pageType: MutableState<PageType>) {
    val lPageType = if (searchState.shouldZoomIn)
        PageType.ZOOM_IN
    else if (searchState.results.isEmpty())
        PageType.NOTHING_FOUND
    else PageType.LIST
    pageType.value = lPageType
}
