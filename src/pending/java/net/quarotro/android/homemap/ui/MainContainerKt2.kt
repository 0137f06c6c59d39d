package net.quarotro.android.homemap.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import org.koin.androidx.compose.koinViewModel
import unnamed.CrashLoggerViewModel

@Composable
fun MainContainer(
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val crashlogger = koinViewModel<CrashLoggerViewModel>().crashLogger
    // Restarted whenever the lifecycle or the logger instance changes.
    LaunchedEffect(lifecycle, crashlogger) {
        // The state flow emits the current state on collection, then each later change, so every
        // transition is logged until the effect restarts.
        lifecycle.currentStateFlow.collect { state ->
            crashlogger.log("MainContainer: $state")
        }
    }
}
