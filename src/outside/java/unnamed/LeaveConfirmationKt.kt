/*
 * Shows a confirmation surface with leave and cancel buttons, fixed header and body content and a
 * shape from ShapeFactory.roundedShape(16), using the restart-group protocol. Dismissal is handled
 * by a remembered lambda built from the cancel action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// The given modifier is only passed on when the content is skipped; otherwise the default modifier is used.
fun showLeaveConfirmation(
    changed: Int,
    composer: Composer?,
    modifier: Modifier?,
    onLeaveAction: () -> Unit,
    onCancelAction: () -> Unit,
) {
    val composerImpl = composer!!.startRestartGroup(799385810)
    // Only onLeaveAction is compared; onCancelAction's bits come from changed alone, and 384 is
    // always added. Example: an unchanged leave action gives 2, and with 16 from changed, 2|16|384
    // masked by 147 is 146, so the body may be skipped.
    val dirty = (if ((changed and 6) == 0) ((if (composerImpl.changedInstance(onLeaveAction)) 4 else 2) or changed) else changed) or 384
    val usedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        val shape = ShapeFactory.roundedShape(16)
        val defaultModifier = Modifier.Companion
        val modifierApplyShape = JwtJsonUtils.applyShape(defaultModifier, shape)
        // Built on the first composition only; later passes keep the lambda holding the first
        // onCancelAction.
        var cachedDismiss = composerImpl.rememberedValue()
        if (cachedDismiss === Composer.Empty) {
            cachedDismiss = MultiActionRunnable2(onCancelAction, 0)
            composerImpl.updateRememberedValue(cachedDismiss)
        }
        val onDismissRequest = cachedDismiss as Function0<*>
        val leaveButton: ComposableLambda = unnamed.ComposableLambdas2.rememberComposableLambda(1280403850, ComposableButtonContent2(onLeaveAction), composerImpl)
        val cancelButton: ComposableLambda = unnamed.ComposableLambdas2.rememberComposableLambda(-1120229560, ButtonContentLambda2(onCancelAction), composerImpl)
        val headerContent: ComposableLambda = LeaveConfirmationLambdas.headerContent
        val bodyContent: ComposableLambda = LeaveConfirmationLambdas.bodyContent
        usedModifier = defaultModifier
        SurfaceDefaultsKt.surfaceWithDefaults(onDismissRequest, leaveButton, modifierApplyShape, cancelButton, headerContent, bodyContent, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772592, 0, 16272)
    } else {
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda replays with the original changed bits and whichever modifier was
        // used above.
        scope?.updateScope(ButtonComposable3(changed, usedModifier, onLeaveAction, onCancelAction))
    }
}
