/*
 * Shows the web page whose address comes from the entry's url argument, and closes it by
 * navigating back through the navigation implementation.
 */
package net.quarotro.android.subscriptions.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import unnamed.WebViewScreen
import unnamed.requireStringFromEntry

internal class LocalParkerScreenComposable(
    private val navigation: SubscriptionsNavigation,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // A missing or rejected url ends in error(), which throws IllegalStateException, so the
        // page never opens without an address.
        val url = try {
            NavigationArgs.urlArg.requireStringFromEntry(entry)
        } catch (e: IllegalArgumentException) {
            error("Absent or illegal url provided to B2CS Local Parker Screen, e=$e")
        }

        WebViewScreen(
            url = url,
            onClose = (navigation as SubscriptionsNavigationImpl)::navigateBack,
        )
    }
}
