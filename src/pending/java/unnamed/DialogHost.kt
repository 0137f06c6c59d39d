package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.ComposedModifierKt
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
        val restartComposer: ComposerImpl = composer!!.i(665343527)
        var currentModifier = modifier
        var currentOnDismiss = onDismissRequest
        // Bit 0x6 is forced on, so the modifier is always treated as changed.
        var dirty = changed or 6
        val dismissDefault = defaults and 2
        if (dismissDefault != 0) {
            // With the dismiss default in use, the lambda slot is marked as static, so no equality
            // check is done.
            dirty = changed or 0x36
        } else if ((changed and 0x30) == 0) {
            // 32 marks the dismiss lambda as changed and 16 as unchanged, which lets the body be
            // skipped.
            dirty = dirty or (if (restartComposer.A(currentOnDismiss)) 32 else 16)
        }
        // Skipping happens only when the slot bits read 18, meaning unchanged and stable;
        // otherwise the body runs.
        if (restartComposer.q(dirty and 1, (dirty and 0x13) != 18)) {
            if (dismissDefault != 0) {
                var remembered = restartComposer.y()
                // The no-op lambda is created once and stored, so the dialog sees the same
                // instance on every recomposition.
                if (remembered === Composer.Companion.Empty) {
                    remembered = EmptyDismissLambda(0)
                    restartComposer.r(remembered)
                }
                currentOnDismiss = remembered as () -> Unit
            }
            val dismissAction = currentOnDismiss
            val boxModifier = SizeModifiers.fillMaxSize
            val measurePolicy = BoxPolicies.policyFor(BoxAlignment.Companion.center, false)
            val keyHash = restartComposer.T.hashCode()
            val localValues = restartComposer.T()
            val materialized: Modifier = ComposedModifierKt.c(restartComposer, boxModifier)
            val factory: () -> ComposeUiNode = ComposeUiNode.Companion.b
            // Emits the layout node of the surrounding box
            restartComposer.D()
            // A fresh node is created while inserting; otherwise the existing node is reused in
            // place.
            if (restartComposer.S) {
                restartComposer.G(factory)
            } else {
                restartComposer.p()
            }
            NodeUpdater.update(restartComposer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.update(restartComposer, localValues, ComposeUiNode.Companion.f)
            // The key hash is written after the policy and locals so the node records the current
            // composition position.
            NodeUpdater.updateHash(restartComposer, keyHash, ComposeUiNode.Companion.j)
            NodeUpdater.applyUpdate(restartComposer, ComposeUiNode.Companion.k)
            NodeUpdater.update(restartComposer, materialized, ComposeUiNode.Companion.d)
            androidx.compose.ui.window.a.a(
                dismissAction,
                DialogOptionsLambda(4),
                ComposableLambdas.rememberLambda(259608260, DialogBodyLambda(), restartComposer),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0x1b0,
                0
            )
            // This closes the node opened above and must pair with it, or the slot table goes out
            // of balance.
            restartComposer.Y(true)
            currentModifier = Modifier.Companion
            currentOnDismiss = dismissAction
        } else {
            restartComposer.H()
        }
        val scope: RecomposeScopeImpl? = restartComposer.a0()
        if (scope != null) {
            // The restart lambda reruns this function with the original flags when the scope is
            // invalidated.
            scope.d = DialogHostRestartLambda(changed, defaults, currentModifier, currentOnDismiss)
        }
    }
}
