package net.quarotro.android.homemap.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.ErrorRecorderHolder3

@Composable
fun MainContainerEffects(
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val crashlogger = hiltViewModel<ErrorRecorderHolder3>().errorRecorder
    // Restarted whenever the lifecycle or the logger instance changes.
    LaunchedEffect(lifecycle, crashlogger) {
        // The state flow emits the current state on collection, then each later change, so every
        // transition is logged until the effect restarts.
        lifecycle.currentStateFlow.collect { state ->
            crashlogger.log("MainContainer: $state")
        }
    }
}
