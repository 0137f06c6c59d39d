/*
 * Restartable composable for the cancel-confirmation sheet. It derives change bits for the three
 * callbacks and skips when none changed. Otherwise it launches an effect that calls onSeen and
 * passes the sheet content, built from the same subject and both callbacks, with 16-radius top
 * corners. On exit it registers a restart lambda carrying the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.material3.o
import androidx.compose.runtime.Composer
import unnamed.ConfirmCancelRestart
import unnamed.ConfirmCancelSheetContent
import unnamed.CornerShapes
import kotlinx.coroutines.CoroutineScope

fun ConfirmCancel(
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onSeen: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(1071106116)
    // Each callback adds a bit pair: 4, 32 or 256 when its instance changed, and 2, 16 or 128 when
    // it did not. For example, a new onSeen alone gives 2 or 16 or 256 = 274.
    val dirty = changed or
        (if (restartComposer.changedInstance(onBack)) 4 else 2) or
        (if (restartComposer.changedInstance(onConfirm)) 32 else 16) or
        (if (restartComposer.changedInstance(onSeen)) 256 else 128)
    // The mask 0x93 keeps bit 0 and the low bit of each pair. The first argument is false only
    // when the result is exactly 146, meaning all three callbacks are unchanged and bit 0 is
    // clear.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val subject = o.f(true, null, restartComposer, 6, 2)
        // Reports the sheet as seen; the effect is rebuilt only when onSeen changes
        val seenChanged = (dirty and 0x380) == 256
        var seenEffect = restartComposer.rememberedValue()
        if (seenChanged || seenEffect === Composer.Empty) {
            val effect: suspend CoroutineScope.() -> Unit = { onSeen() }
            seenEffect = effect
            restartComposer.updateRememberedValue(seenEffect)
        }
        // The effect is keyed on Unit, so a rebuilt lambda does not restart an effect that is
        // already running.
        @Suppress("UNCHECKED_CAST")
        unnamed.ComposeCalls.LaunchedEffect(Unit, seenEffect as suspend CoroutineScope.() -> Unit, restartComposer, 0)
        o.a(
            onBack,
            null,
            subject,
            0.0f,
            false,
            CornerShapes.roundedCorners(
                16f, 16f, 0.0f,
                0.0f
            ),
            0L,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            unnamed.ComposableLambdas2.rememberComposableLambda(671804838, ConfirmCancelSheetContent(subject, onConfirm, onBack), restartComposer),
            restartComposer,
            dirty and 0xe,
            7130
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed rather than dirty, so the next restart
        // computes the change bits again.
        scope?.updateScope(ConfirmCancelRestart(onBack, onConfirm, onSeen, changed))
    }
}
