package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Card body: leading [content], a title and subtitle, and a trailing icon.
 */
class CardContent(
    @JvmField val content: ComposableLambdaImpl,
    @JvmField val title: String,
    @JvmField val subtitle: String
) : Function3<BottomSheetScope, androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(
        cardScope: BottomSheetScope,
        composer: androidx.compose.runtime.a,
        i: Int
    ) {
        // Mask 0x11 tests both the scope and the changed bits; if nothing changed and skipping is
        // allowed, the whole card body is skipped.
        if (composer.q(i and 1, (i and 0x11) != 16)) {
            val companion = androidx.compose.ui.d.a.a
            val mainContainerModifier = PaddingModifiers.padding(companion, 12f)
            val spacing = 4f
            // The outer container already has 12 padding on all sides, and 4 more is added on the
            // second axis; the same spacing is used between title and subtitle.
            val cardModifier = PaddingModifiers.paddingWithDefaults(mainContainerModifier, 0f, spacing, 1)

            // Outer layout node
            val outerPolicy = androidx.compose.foundation.layout.j.a(
                androidx.compose.foundation.layout.a.a,
                AlignmentFunction.Companion.centerHorizontally,
                composer,
                48
            )
            val outerKeyHash = composer.m().hashCode()
            val outerLocals = composer.o()
            val outerModifier = ComposedModifierKt.c(composer, cardModifier)
            val constructor = ComposeUiNode.Companion.b
            // A layout node can only be emitted when an applier is present.
            if (composer.k() == null) {
                ApplierChecks.failMissingApplier()
            }
            composer.D()
            // The node is created when inserting new content and reused during recomposition.
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            // The policy, locals, key hash and modifier are set through these setters on the
            // current node in this fixed order, and the node is closed by the matching s() call.
            val setPolicy = ComposeUiNode.Companion.g
            NodeUpdates.set(composer, outerPolicy, setPolicy)
            val setLocals = ComposeUiNode.Companion.f
            NodeUpdates.set(composer, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            NodeUpdates.setKeyHash(composer, outerKeyHash, setKeyHash)
            val initialize = ComposeUiNode.Companion.k
            NodeUpdates.initialize(composer, initialize)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdates.set(composer, outerModifier, setModifier)

            // The leading content is emitted as the first child of the outer node.
            content.invoke(composer, 0)

            Spacers.spacer(composer, ModifierSizing.width(companion, 16f))

            // Inner layout node with title and subtitle
            val innerPolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.c,
                AlignmentFunction.Companion.top,
                composer,
                0
            )
            val innerKeyHash = composer.m().hashCode()
            val innerLocals = composer.o()
            val innerModifier = ComposedModifierKt.c(composer, companion)
            if (composer.k() == null) {
                ApplierChecks.failMissingApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            NodeUpdates.set(composer, innerPolicy, setPolicy)
            NodeUpdates.set(composer, innerLocals, setLocals)
            // Combines the key hash update and the initialize step that the outer node does as two
            // calls.
            NodeKeyUpdates.setKeyHashAndInitialize(innerKeyHash, composer, setKeyHash, composer, initialize)
            NodeUpdates.set(composer, innerModifier, setModifier)

            val typography = ProviderHolder2.provider
            val titleStyle = (composer.P(typography) as AppTypography).bodyEmphasisMedium
            TextComposable.render(
                title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 131070
            )
            Spacers.spacer(composer, ModifierSizing.height(companion, spacing))
            val subtitleStyle = (composer.P(typography) as AppTypography).bodySmall
            val palette = LocalColorPalette
            val subtitleColor = (composer.P(palette) as ThemeColors).secondaryContent
            TextComposable.render(
                subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                subtitleStyle, composer, 0, 0, 131066
            )
            // Closes the inner node, so the spacer and icon that follow are siblings in the outer
            // node.
            composer.s()

            // The weight must be positive; with 1.0 this check never fails.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            // A filled weight of 1 takes up the remaining width and pushes the icon to the
            // trailing edge.
            Spacers.spacer(composer, WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val iconModifier = ModifierSizing.size(companion, 20f)
            ButtonComposables.icon(
                ButtonIconProvider.painter(
                    (composer.P(CacheHolder3.cache) as AccountIconResources).trailingIcon,
                    composer,
                    0
                ),
                null,
                iconModifier,
                (composer.P(palette) as ThemeColors).primaryContent,
                composer,
                440,
                0
            )
            // Closes the outer node opened above.
            composer.s()
        } else {
            composer.H()
        }
    }
}
