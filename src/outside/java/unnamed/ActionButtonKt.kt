/*
 * Runs inside a restart group: it derives dirty flags from changed and onClick, then either builds
 * an alert dialog or skips to the group end, and finally registers a restart lambda carrying the
 * same inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Shows a rounded dialog whose confirm button invokes [onClick].
 * Written in compiled composable form: the composer and the change flags are passed explicitly.
 */
fun ActionButton(
    changed: Int,
    composer: androidx.compose.runtime.Composer?,
    modifier: androidx.compose.ui.Modifier?,
    onClick: Function0<*>,
) {
    val restartGroup = composer!!.startRestartGroup(-1024318906)
    // When bits 0x6 of changed are clear, the onClick instance check adds 4 if it changed or 2 if
    // not, and 0x30 is always added; e.g. changed 0 with a new onClick gives 0x34.
    val dirty = (if ((changed and 6) == 0) (if (restartGroup.changedInstance(onClick)) 4 else 2) or changed else changed) or 0x30
    val appliedModifier: androidx.compose.ui.Modifier?
    if (restartGroup.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val shape = ShapeFactory.create(16)
        val companion = androidx.compose.ui.Modifier.Companion
        val shapedModifier = ShapeModifiers.applyShape(companion, shape)
        // The dismiss action is created once and kept in the composition.
        var remembered = restartGroup.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = DismissLambda(1)
            restartGroup.updateRememberedValue(remembered)
        }
        val onDismissRequest = remembered as Function0<*>
        val confirmButton: ComposableLambda =
            unnamed.ComposableLambdas2.rememberComposableLambda(625506558, ConfirmButtonContent(onClick, 1), restartGroup)
        val icon: ComposableLambda = ActionButtonComposables.icon
        val title: ComposableLambda = ActionButtonComposables.title
        // The executed path hands Modifier.Companion to the restart lambda, while the skipped path
        // hands back the caller's modifier.
        appliedModifier = companion
        DialogComponents.alertDialog(
            onDismissRequest, confirmButton, shapedModifier, null, icon, title, null,
            0L, 0L, 0L, 0L, 0.0f, null, restartGroup, 1769526, 0, 16280,
        )
    } else {
        restartGroup.skipToGroupEnd()
        appliedModifier = modifier
    }
    val scope = restartGroup.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ActionButtonRestart(changed, appliedModifier, onClick))
    }
}
