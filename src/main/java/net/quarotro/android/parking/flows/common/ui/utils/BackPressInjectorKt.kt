/*
 * Returns a callback that triggers the current back-press dispatcher, as if the user pressed back.
 */
package net.quarotro.android.parking.flows.common.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner

@Composable
public fun rememberOnBackPressInjector(): () -> Unit {
    // Throws IllegalArgumentException during composition when no owner or dispatcher is available.
    val onBackDispatcher =
        requireNotNull(LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher) { "No Back Dispatcher found on the platform" }
    // Keyed on the dispatcher, so callers get the same function reference until the dispatcher
    // changes.
    return remember(onBackDispatcher) { onBackDispatcher::onBackPressed }
}
