package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ContentSlotLambda(
    val content: (LayoutScopeInstance, Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips the body when the changed bits show nothing changed and skipping is allowed.
        if (p1.q(p2 and 1, (p2 and 3) != 2)) {
            val localMeasurePolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.c,
                AlignmentFunction.TopStart,
                p1,
                0,
            )
            val compositeKeyHash = p1.J()
            val localCurrentCompositionLocalMap = p1.o()
            val localModifier = ComposedModifierKt.c(p1, Modifier)
            val localConstructor = ComposeUiNode.Companion.b

            // The node can only be emitted under an applier; otherwise this throws.
            if (p1.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier()
            }
            p1.D()

            // Inserting creates a new node; otherwise the existing node is reused.
            if (p1.f()) {
                p1.G(localConstructor)
            } else {
                p1.p()
            }
            UpdaterUtils.set(p1, localMeasurePolicy, ComposeUiNode.Companion.g)
            UpdaterUtils.set(p1, localCurrentCompositionLocalMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            // The key hash is written only on insert or when it differs from the stored one.
            if (p1.f() || p1.y() != compositeKeyHash) {
                CompositeKeyHashUpdater.update(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
            }
            UpdaterUtils.set(p1, localModifier, ComposeUiNode.Companion.d)
            // Content runs inside the box before the node group is closed.
            content(LayoutScopeInstance, p1, 6)
            p1.s()
        } else {
            p1.H()
        }
    }
}
