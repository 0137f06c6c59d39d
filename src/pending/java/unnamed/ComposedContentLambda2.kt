package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ComposedContentLambda2(val content: ComposableLambdaImpl) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Does the work only when the changed bits show new input or skipping is not allowed.
        // Otherwise the previous output is kept.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val measurePolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.c,
                AlignmentFunction.Companion.Start,
                composer,
                0
            )
            val keyHash = composer.J()
            val compositionLocalMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, Modifier)
            val constructor = ComposeUiNode.Companion.b
            // A layout node can only be emitted with an applier present. A missing applier is an
            // error.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier()
            }
            composer.D()
            // The node is created on first insertion and reused on recomposition.
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            UpdaterUtils.set(composer, compositionLocalMap, ComposeUiNode.Companion.f)
            val setKeyHash = ComposeUiNode.Companion.j
            // The key hash is written only on insert or when it differs, which avoids redundant
            // node updates.
            if (composer.f() || composer.y() != keyHash) {
                CompositeKeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.d)
            // The content runs in the column scope, so its children are laid out top to bottom,
            // aligned to the start.
            content.invoke(ColumnScopeInstance, composer, 6)
            composer.s()
        } else {
            composer.H()
        }
    }
}
