/*
 * Renders a card's inner content as a two-argument composable lambda. It emits a column padded by
 * ConfigSection.padding that holds an optional top slot, an optional bottom slot and then an
 * end-aligned box with the main content. Each slot that is present is wrapped in a remembered
 * composable lambda and shown through ContentStyleProvider with its own colour and a text style
 * resolved from TextStyleConfig. contentLambda is shown with contentColor and the body style. The
 * column and the box are each opened as reusable nodes and closed by the two endNode calls at the
 * end, in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class TwoSlotCardLambda(
    val topContent: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
    val bottomContent: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
    containerColor: Long,
    val topContainerColor: Long,
    val bottomContainerColor: Long,
    val contentColor: Long,
    val contentLambda: ComposableLambda,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as androidx.compose.runtime.Composer
        val changed = (arg1 as Number).toInt()
        // The first argument is false only when the masked bits equal 2, which lets the composer
        // skip. For example, changed = 2 may skip, while changed = 3 runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = PaddingModifiers.paddingWith(androidx.compose.ui.Modifier.Companion, ConfigSection.padding)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Creating a node needs an applier, so a missing one ends in invalidApplier.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new column node is created; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            unnamed.UpdaterUtils.set(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, localMap, setLocalMap)
            val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is being inserted or when it differs from
            // the remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                unnamed.UpdaterUtils.set(composer, keyHash, setCompositeHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, materialized, setModifier)
            // Opens and immediately closes an empty group with a fixed key.
            composer.startReplaceGroup(346092326)
            composer.endReplaceGroup()
            val topContent = this.topContent
            // Null and non-null slots use different group keys, so switching between them replaces
            // the group's contents instead of reusing them.
            if (topContent == null) {
                composer.startReplaceGroup(346396529)
            } else {
                composer.startReplaceGroup(346396530)
                val textStyle = TextStyleResolver.resolve(TextStyleConfig.topSlot, composer)
                // Wraps topContent in TopSlotContent and remembers it under its own key, so
                // recomposition keeps the same lambda instance.
                val slot = unnamed.ComposableLambdas2.rememberComposableLambda(71284337, TopSlotContent(topContent), composer)
                ContentStyleProvider.provide(topContainerColor, textStyle, slot, composer, 384)
            }
            composer.endReplaceGroup()
            // The bottom slot follows the same pattern as the top slot, with its own group keys,
            // colour and style.
            val bottomContent = this.bottomContent
            if (bottomContent == null) {
                composer.startReplaceGroup(347174009)
            } else {
                composer.startReplaceGroup(347174010)
                val textStyle = TextStyleResolver.resolve(TextStyleConfig.bottomSlot, composer)
                val slot = unnamed.ComposableLambdas2.rememberComposableLambda(705583346, BottomSlotContent(bottomContent), composer)
                ContentStyleProvider.provide(bottomContainerColor, textStyle, slot, composer, 384)
            }
            composer.endReplaceGroup()
            // The box is aligned to the end of the column, and its children are placed at TopStart
            // inside it.
            val alignModifier = AlignModifier(androidx.compose.ui.Alignment.End)
            val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(alignModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                // Reuses the factory taken for the column, so the box is built as the same node
                // type.
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, boxLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                unnamed.UpdaterUtils.set(composer, boxKeyHash, setCompositeHash)
            }
            unnamed.UpdaterUtils.set(composer, boxModifier, setModifier)
            val contentStyle = TextStyleResolver.resolve(TextStyleConfig.body, composer)
            // The main content receives contentColor and the body text style inside the box.
            ContentStyleProvider.provide(contentColor, contentStyle, contentLambda, composer, 0)
            // The first endNode closes the box and the second closes the column; dropping either
            // one unbalances the node stack.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
