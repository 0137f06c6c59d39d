/*
 * Lays out a card body as a row: the caller's content lambda, a 16-unit gap, a column with the
 * title above a secondary-coloured subtitle, a weighted spacer and a 20-unit trailing icon. Each
 * layout node is built by hand through the composer. It starts a reusable node, creates or reuses
 * it, writes the measure policy, composition locals, key hash and modifier into it, emits the
 * children, then ends the node. The two endNode calls pair with the two startReusableNode calls in
 * reverse order, closing the column before the row.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope

/**
 * Card body: leading [content], a title and subtitle, and a trailing icon.
 */
class CardContent(
    @JvmField val content: ComposableLambda,
    @JvmField val title: String,
    @JvmField val subtitle: String
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        cardScope: ColumnScope,
        composer: androidx.compose.runtime.Composer,
        i: Int
    ) {
        // (i and 0x11) != 16 is false only when the flags report no change, which lets the
        // composer skip the whole body with skipToGroupEnd.
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            val companion = androidx.compose.ui.Modifier.Companion
            val mainContainerModifier = unnamed.ComposeCalls.padding(companion, 12f)
            val spacing = 4f
            // Adds a further padding of spacing on top of the 12-unit padding from the previous
            // line.
            val cardModifier = unnamed.ComposeCalls.padding(mainContainerModifier, 0f, spacing, 1)

            // Outer layout node
            val outerPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, AlignmentFunction.Companion.centerHorizontally, composer, 48)
            val outerKeyHash = composer.compositeKeyHashCode.hashCode()
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = composer.materialize(cardModifier)
            val constructor = ComposeUiNode.Constructor
            // Emitting a node needs an applier, and invalidApplier throws when none is attached.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a fresh layout node is created; on recomposition the node already
            // in this slot is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            // Policy, locals, key hash and modifier are written onto the node just emitted, before
            // any children are composed into it.
            unnamed.UpdaterUtils.set(composer, outerPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.init(composer, outerKeyHash, setKeyHash)
            val initialize = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            NodeUpdates.initialize(composer, initialize)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, outerModifier, setModifier)

            // The leading content is composed as the row's first child.
            content.invoke(composer, 0)

            unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.width(companion, 16f), composer, 0)

            // Inner layout node with title and subtitle
            val innerPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentFunction.Companion.top, composer, 0)
            val innerKeyHash = composer.compositeKeyHashCode.hashCode()
            val innerLocals = composer.currentCompositionLocalMap
            val innerModifier = composer.materialize(companion)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, innerPolicy, setPolicy)
            unnamed.UpdaterUtils.set(composer, innerLocals, setLocals)
            NodeKeyUpdates.setKeyHashAndInitialize(innerKeyHash, composer, setKeyHash, composer, initialize)
            unnamed.UpdaterUtils.set(composer, innerModifier, setModifier)

            val typography = ProviderHolder2.provider
            val titleStyle = (composer.consume(typography) as AppTypography).bodyEmphasisMedium
            unnamed.ComposeCalls.Text(
                title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 131070
            )
            // Reuses spacing, so the gap between title and subtitle equals the extra card padding
            // of 4 units.
            unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(companion, spacing), composer, 0)
            val subtitleStyle = (composer.consume(typography) as AppTypography).bodySmall
            val palette = LocalColorPalette
            val subtitleColor = (composer.consume(palette) as ThemeColors).secondaryContent
            unnamed.ComposeCalls.Text(
                subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                subtitleStyle, composer, 0, 0, 131066
            )
            // Closes the column; the children that follow belong to the row again.
            composer.endNode()

            // The weight literal is 1.0, so this check always passes; it encodes the rule that a
            // weight must be positive.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            // The weighted spacer takes all leftover row width, so the icon sits at the trailing
            // edge whatever the text length.
            unnamed.ComposeCalls.Spacer(WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)
            val iconModifier = unnamed.ComposeCalls.size(companion, 20f)
            unnamed.ComposeCalls.Icon(
                unnamed.ComposeCalls.painterResource(
                    (composer.consume(CacheHolder3.cache) as AccountIconResources).trailingIcon,
                    composer,
                    0
                ),
                null,
                iconModifier,
                (composer.consume(palette) as ThemeColors).primaryContent,
                composer,
                440,
                0
            )
            // Closes the outer row opened by the first startReusableNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
