/*
 * Composable confirmation dialog that forwards a title, a message and a dismiss callback to
 * AlertDialogs.alertDialog as three remembered content lambdas. It tracks which arguments changed,
 * so recomposition can be skipped. On exit it registers a restart lambda that reruns the call with
 * the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

const val DIALOG_TOP_PADDING = 0
const val DIALOG_BOTTOM_PADDING = 0

fun showConfirmationDialog(
    changedFlags: Int,
    composer: Composer?,
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    val restartComposer = composer!!.startRestartGroup(-432829845)
    // Each argument gets its own bit slot: title uses 4 when changed and 2 when not, message
    // 32/16, and onDismiss 256/128. The caller's own flags are merged in.
    val dirty = (if (restartComposer.changed(title)) 4 else 2) or changedFlags or
        (if (restartComposer.changed(message)) 32 else 16) or
        (if (restartComposer.changedInstance(onDismiss)) 256 else 128)
    // Mask 0x93 keeps the three low slot bits plus bit 0. It equals 146 (2+16+128) only when
    // title, message and onDismiss all report unchanged. Example: a new message gives
    // 2+32+128=162, so the body runs.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // onDismiss goes both to the dialog and to the dismiss button. The flags expression shifts
        // onDismiss's bits (128/256) down by 6 into the callee's first slot.
        AlertDialogs.alertDialog(
            onDismiss,
            unnamed.ComposableLambdas2.rememberComposableLambda(-1783964381, DismissButtonLambda(onDismiss, 1), restartComposer),
            null,
            null,
            unnamed.ComposableLambdas2.rememberComposableLambda(-1589814881, DialogTitleContent(title), restartComposer),
            unnamed.ComposableLambdas2.rememberComposableLambda(-467535682, DialogMessageContent(message), restartComposer),
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            restartComposer,
            ((dirty shr 6) and 0xe) or 0x1b0030,
            0,
            16284
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // A scope is returned only when recomposition may be needed. Storing ConfirmationDialogRestart
    // lets the runtime rerun this function on its own with the original title, message, onDismiss
    // and flags.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ConfirmationDialogRestart(title, message, onDismiss, changedFlags))
    }
}
