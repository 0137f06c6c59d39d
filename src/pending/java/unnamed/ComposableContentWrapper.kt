package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Emits a single Box-style layout node with click semantics and places the stored content inside
 * it.
 */
class ComposableContentWrapper(
    val content: ValueHolder
) : Function2<androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // The low bits of changed drive skipping: when nothing changed and skipping is allowed,
        // the whole body is bypassed.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            // Remembered semantics block, created once per composition
            var properties = composer.y()
            // The sentinel means nothing is remembered yet, so the semantics lambda is created and
            // stored only on first composition.
            if (properties === androidx.compose.runtime.a.a_2.a) {
                properties = SemanticsProperties(0)
                composer.r(properties)
            }
            val semanticsModifier = ClickableModifier2.create(
                androidx.compose.ui.d.a.a,
                false,
                properties as Function1<SemanticsSetter, Unit>
            )
            val measurePolicy = BoxMeasurePolicy.create(
                BoxAlignment.Companion.TopStart,
                false
            )
            val group = composer.J()

            val localMap = composer.o()

            val materialized = ComposedModifierKt.c(
                composer,
                semanticsModifier
            )
            val factory = ComposeUiNode.Companion.b
            // A layout node cannot be emitted without an applier, so this fails fast instead of
            // continuing.
            if (composer.k() == null) {
                ForgotLpnAnalytics.reportMissingApplier()
                throw NullPointerException()
            }
            composer.D()
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            ComposeUpdater.update(
                composer,
                measurePolicy,
                ComposeUiNode.Companion.g
            )

            ComposeUpdater.update(
                composer,
                localMap,
                ComposeUiNode.Companion.f
            )
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            // The key hash is only written on insert or when the remembered value differs, which
            // avoids redundant node updates.
            if (composer.f() || composer.y() != group) {
                ReflectionComposeHelpers.updateKeyHash(
                    group,
                    composer,
                    group,
                    setCompositeKeyHash
                )
            }
            ComposeUpdater.update(
                composer,
                materialized,
                ComposeUiNode.Companion.d
            )
            // The content is invoked with changed set to zero, so it gets no stability hints from
            // here.
            val composable = content.value as Function2<androidx.compose.runtime.a, Int, Unit>
            composable.invoke(composer, 0)

            // Closes the node opened above; it must pair with the start call or the slot table is
            // left unbalanced.
            composer.s()
        } else {
            composer.H()
        }
    }
}
