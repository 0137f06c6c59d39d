package net.quarotro.android.corporate.feature.common.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner

/**
 * Returns a remembered function that forwards a back press to the platform's back dispatcher.
 */
@Composable
fun rememberOnBackPressInjector(): () -> Unit {
    // Throws IllegalArgumentException when there is no owner or it has no dispatcher.
    val backdispatcher = requireNotNull(LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher) { "No Back Dispatcher found on the platform" }
    // Keyed on the dispatcher, so callers get a new function only when the dispatcher changes.
    return remember(backdispatcher) { backdispatcher::onBackPressed }
}
