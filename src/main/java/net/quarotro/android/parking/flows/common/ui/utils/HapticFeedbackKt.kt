/*
 * Fires a light haptic tick from composition whenever a key changes, running the call on the IO
 * dispatcher and logging any exception instead of letting it propagate.
 */
package net.quarotro.android.parking.flows.common.ui.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.Dispatchers
import unnamed.Logger2
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
@Composable
public fun PerformLightHapticFeedback(key: Any) {
    val hapticFeedback = LocalHapticFeedback.current
    // Restarts, and so vibrates again, each time key changes; recompositions with an equal key
    // trigger nothing.
    LaunchedEffect(key) {
        launch(Dispatchers.IO) {
            try {
                hapticFeedback.performLightHapticFeedback()
            } catch (e: Exception) {
                Logger2.forest.errorThrowableMessage(e, "Something went wrong while performing haptic feedback")
            }
        }
    }
}

public fun HapticFeedback.performLightHapticFeedback() {
    performHapticFeedback(HapticFeedbackType(9))
}
