/*
 * Composable body for a tooltip-style container, invoked with a composer and packed change flags.
 * When it runs, it emits one layout node whose size comes from tooltip tokens and the padding
 * field, then runs the captured content inside it. If Compose reports nothing changed, the whole
 * group is skipped instead. Node creation or reuse, the updates to the node's properties, and
 * endNode must keep their order so the slot table stays consistent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class ColoredBoxContent(
    @JvmField val padding: Float,
    @JvmField val color: Long,
    @JvmField val content: ComposableLambda
) : Function2<Any?, Any?, Any?> {
    // Emits a padded box node and provides the content colour and text style to the content.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compose passes the composer first and the packed change bits second.
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // When the low two bits equal 2, no input changed and the body may be skipped. Bit 0 is
        // passed as the force flag. If shouldExecute says no, the else branch skips the group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var modifier2 = TooltipTokens.TooltipMinWidth
            var modifier3 = TooltipTokens.TooltipSpacingLarge
            var modifier = Modifier
            // Minimum width and height come from tooltip tokens, and the padding field in dp sets
            // the maximum width. Tooltip padding is then applied inside that size.
            var paddingWithValues = modifier.sizeIn(modifier2, modifier3, padding.dp).padding(TooltipTokens.TooltipPadding)
            // Content is aligned top-start, and the box's minimum constraints are not passed on to
            // its children.
            val measurePolicy = BoxLayouts.measurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddingWithValues)
            val factory = ComposeUiNode.Constructor
            // A missing applier is an invalid state. invalidApplier reports it, and the throw
            // keeps the branch from continuing.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // While inserting, a new node is built from the factory. On recomposition the existing
            // node is reused instead.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only for a new node or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            var typography = ThemeTextStyles.resolve(TextStyleTokens.tooltipText, composer)
            // The content colour comes from the color field and the text style from the tooltip
            // text token. Both are handed to provideLocals together with the content lambda.
            var g3fsArr = arrayOfNulls<ProvidedLocal>(2)
            g3fsArr[0] = ThemeDefaults.contentColor.provides(ColorUtils2(color))
            g3fsArr[1] = TextComposable.textStyle.provides(typography)
            FlowFactory2.provideLocals(g3fsArr, content, composer, 8)
            // This closes the node opened by startReusableNode and must pair with it on every
            // executed path.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
