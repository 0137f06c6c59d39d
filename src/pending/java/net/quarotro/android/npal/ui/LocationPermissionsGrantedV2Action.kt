package net.quarotro.android.npal.ui

import unnamed.MutableStateHolder
import unnamed.NpalSearchState

suspend fun locationPermissionsGrantedV2Action(searchState: NpalSearchState, pageType: MutableStateHolder<PageType>) {
    // Zoom-in takes priority; an empty result list gives "nothing found" only when zooming in is
    // not needed.
    val lPageType = if (searchState.shouldZoomIn)
        PageType.ZOOM_IN
    else if (searchState.results.isEmpty())
        PageType.NOTHING_FOUND
    else PageType.LIST
    pageType.value = lPageType
}
