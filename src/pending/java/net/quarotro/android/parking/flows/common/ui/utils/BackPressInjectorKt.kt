package net.quarotro.android.parking.flows.common.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.OnBackPressedOwnerLocal

@Composable
public fun rememberOnBackPressInjector(): () -> Unit {
    val onBackDispatcher =
        requireNotNull(OnBackPressedOwnerLocal.current?.onBackPressedDispatcher) { "No Back Dispatcher found on the platform" }
    // Keyed on the dispatcher, so callers get the same lambda across recompositions.
    return remember(onBackDispatcher) { onBackDispatcher::onBackPressed }
}
