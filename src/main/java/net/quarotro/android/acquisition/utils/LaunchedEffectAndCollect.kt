/*
 * Collects a nullable flow while the lifecycle is at least STARTED, skipping nulls and passing
 * each value to a suspend callback.
 */
package net.quarotro.android.acquisition.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@Composable
fun <T> LaunchedEffectAndCollect(
    flow: Flow<T?>,
    function: suspend (T) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembering keeps the effect key stable, so recomposition doesn't restart collection.
    val flowWithLifecycle = remember(flow, lifecycleOwner) {
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }
    LaunchedEffect(flowWithLifecycle) {
        // Nulls are filtered out, so function only receives non-null T.
        flowWithLifecycle.mapNotNull { it }.collect(function)
    }
}
