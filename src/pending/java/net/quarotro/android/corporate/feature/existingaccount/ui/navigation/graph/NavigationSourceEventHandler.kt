package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import unnamed.MessageHost
import unnamed.NavigationSource

private fun handleNavigationSourceEvent(
    event: NavigationSource,
    onError: (String) -> Unit,
    messageHost: MessageHost,
) {
    // Only ContentRequestSent calls onError, passing its messageChannel; NoSource does nothing.
    when (event) {
        is NavigationSource.NoSource -> {}
        is NavigationSource.ContentRequestSent -> onError(event.messageChannel)
    }
}
