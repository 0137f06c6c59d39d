/*
 * Composable that opens a Dialog whose content receives the current Context and onFinish. Its
 * dismiss request is a NoOpDismiss remembered once. Change flags for onFinish decide whether the
 * body runs. On exit it registers a restart lambda carrying the original flags, onFinish and the
 * effective modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun showFullScreenDialog(changedFlags: Int, composer: Composer?, modifier: Modifier?, onFinish: () -> Unit) {
    val restartComposer = composer!!.startRestartGroup(-273381341)
    // onFinish's slot is filled from changedInstance only when the caller left bits 6 empty. 0x30
    // is always set on the modifier slot.
    val dirty = (
        if ((changedFlags and 6) == 0) {
            (if (restartComposer.changedInstance(onFinish)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
    ) or 0x30
    var appliedModifier = modifier
    // With 0x30 set, the masked value equals 18 only when onFinish reads unchanged (2) and bit 0
    // is clear. A new onFinish instance gives 20, so the body runs.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val themeContainer = restartComposer.consume(androidx.compose.ui.platform.LocalContext) as Context
        // The dismiss request is created only when its slot is empty, so the same NoOpDismiss is
        // reused across recompositions.
        var dismissRequest = restartComposer.rememberedValue()
        if (dismissRequest === Composer.Empty) {
            dismissRequest = NoOpDismiss()
            restartComposer.updateRememberedValue(dismissRequest)
        }
        unnamed.ComposeCalls.Dialog(
            dismissRequest as Function0<Unit>,
            DialogWindowOptions(false, false, null, false, false, 36),
            unnamed.ComposableLambdas2.rememberComposableLambda(649134650, FullScreenDialogContent(themeContainer, onFinish), restartComposer),
            restartComposer,
            438,
            0
        )
        // After the body runs, the restart lambda receives Modifier. When skipped, it keeps
        // whatever modifier was passed in.
        appliedModifier = Modifier
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ScopeRestartLambda(changedFlags, 1, onFinish, appliedModifier))
    }
}
