/*
 * Composable function written directly against the Composer: it opens a restart group, works out
 * the dirty flags for the dismiss callback, then either emits a full-size box with a centered
 * measure policy that hosts a Dialog whose body is a remembered composable lambda, or skips to the
 * group end. Calls must stay paired and ordered: startRestartGroup with endRestartGroup, and
 * startReusableNode, createNode or useNode, the node setters, then endNode. The restart lambda
 * stored at the end lets the runtime call this function again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

public object DialogHost {
    /**
     * Shows a dialog from inside a full-size box with centered alignment. When [onDismissRequest]
     * is not passed, a remembered no-op is used instead.
     */
    @JvmStatic
    public fun DialogContent(
        changed: Int,
        defaults: Int,
        composer: Composer?,
        modifier: Modifier?,
        onDismissRequest: (() -> Unit)?,
    ) {
        // The composer must not be null, since the !! throws otherwise.
        val restartComposer: ComposerImpl = composer!!.startRestartGroup(665343527)
        var currentModifier = modifier
        var currentOnDismiss = onDismissRequest
        var dirty = changed or 6
        val dismissDefault = defaults and 2
        // With bit 2 of defaults set, the caller's callback is ignored and a remembered no-op is
        // used. Otherwise, when the caller's 0x30 bits are clear, the callback instance is
        // compared: e.g. changed=0 with the same instance gives dirty 6 or 16 = 22, and 22 and
        // 0x13 = 18, so the first shouldExecute argument is false; a new instance gives 38, and 38
        // and 0x13 = 2.
        if (dismissDefault != 0) {
            dirty = changed or 0x36
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(currentOnDismiss)) 32 else 16)
        }
        if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (dismissDefault != 0) {
                var remembered = restartComposer.rememberedValue()
                // Created on first composition only, then reused, so the same no-op instance is
                // passed on later recompositions.
                if (remembered === Composer.Companion.Empty) {
                    remembered = EmptyDismissLambda(0)
                    restartComposer.updateRememberedValue(remembered)
                }
                currentOnDismiss = remembered as () -> Unit
            }
            val dismissAction = currentOnDismiss
            val boxModifier = SizeModifiers.fillMaxSize
            val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(BoxAlignment.Companion.center, false)
            val keyHash = restartComposer.compositeKeyHashCode.hashCode()
            val localValues = restartComposer.currentCompositionLocalMap
            val materialized: Modifier = restartComposer.materialize(boxModifier)
            val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
            // Emits the layout node of the surrounding box
            restartComposer.startReusableNode()
            // While inserting, a new node is created; otherwise the node already at this position
            // is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            // Measure policy, locals, key hash and modifier go onto the node just opened, so they
            // must come before endNode.
            unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(restartComposer, localValues, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(restartComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(restartComposer, materialized, ComposeUiNode.SetModifier)
            unnamed.ComposeCalls.Dialog(
                dismissAction,
                DialogOptionsLambda(4),
                unnamed.ComposableLambdas2.rememberComposableLambda(259608260, DialogBodyLambda(), restartComposer),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0x1b0,
                0
            )
            restartComposer.endNode()
            // These values are what the restart lambda below captures.
            currentModifier = Modifier.Companion
            currentOnDismiss = dismissAction
        } else {
            // When skipped, the previous output stays, and the passed modifier and callback are
            // kept for the restart lambda.
            restartComposer.skipToGroupEnd()
        }
        val scope: RecomposeScopeImpl? = restartComposer.endRestartGroup()
        // A non-null scope gets a DialogHostRestartLambda built from the same changed and defaults
        // plus the current modifier and callback.
        if (scope != null) {
            scope.d = DialogHostRestartLambda(changed, defaults, currentModifier, currentOnDismiss)
        }
    }
}
