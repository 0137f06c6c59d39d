package net.quarotro.android.parking.flows.common.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

@Composable
fun BackButtonEffect(
    block: () -> Unit,
) {
    val onBackPressInjector = rememberOnBackPressInjector()
    // Starts enabled so the first back press is caught; once false it is never reset here, so
    // later presses pass through to the next handler.
    val enabled = remember { mutableStateOf(true) }

    BackHandler(enabled = enabled.value) {
        // 1. Disable this handler and run the block
        enabled.value = false
        // The handler is disabled before the block runs, so a second back press arriving meanwhile
        // is not handled here again.
        block()
    }

    // Only composed after the first back press; LaunchedEffect(Unit) then runs the injection once,
    // not on every recompose.
    if (!enabled.value) {
        // We are not allowing the composable to be "popped", but we need something to do it for
        // us. Thus altering the 'enabled' state which will cause a recompose and system back
        // injection (which pops it) on the same frame as next recompose
        LaunchedEffect(Unit) {

            // 2. Inject system back press; with this handler disabled it reaches the next
            // handler, which pops the composable
            onBackPressInjector()

        }
    }
}
