package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import unnamed.NavigationSource

internal fun handleNavigationSourceEvent(
    event: NavigationSource,
    onError: (String) -> Unit,
    messageHost: () -> Unit,
) {
    // Only ContentRequestSent calls onError, passing its navigationSource; None does nothing.
    when (event) {
        is NavigationSource.None -> {}
        is NavigationSource.ContentRequestSent -> onError(event.navigationSource)
    }
}
