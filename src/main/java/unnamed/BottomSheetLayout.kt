/*
 * Emits the bottom sheet's two UI nodes by hand through the composer: a box that carries the
 * clipped, full-width, surface-coloured background, and inside it a top-aligned column that draws
 * the divider and then the caller's content. A restart group wraps both nodes, so the whole body
 * can be skipped when its inputs are unchanged. The registered restart lambda recomposes it later
 * with the same modifier, content and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.draw.clip

/**
 * A bottom sheet layout: a clipped, full-width box with the sheet background that holds a column
 * with a divider followed by [sheetContent].
 */
public fun BottomSheetLayout(
    modifier: androidx.compose.ui.Modifier?,
    sheetContent: ComposableLambda,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    // Opens the restart group that endRestartGroup closes at the end, on both the run path and the
    // skip path.
    val restartComposer = composer!!.startRestartGroup(2106320523)
    // ORing in 6 fills the first parameter's change bits, so the skip test below turns only on
    // bits 0 and 4 of changed: changed = 16 gives dirty = 22 and 22 and 0x13 = 18, so the body may
    // be skipped, while changed = 0 gives 2 and changed = 1 gives 3, and both run.
    val dirty = changed or 6
    // Assigned on both branches so the restart lambda always captures a value.
    val contentModifier: androidx.compose.ui.Modifier?
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val shape = BottomSheetShape
        // A null modifier falls back to the empty Modifier, so clipping and full width still
        // apply.
        contentModifier = modifier ?: androidx.compose.ui.Modifier.Companion
        // The clip comes before the background, so the background can use RectangleShape and still
        // take the sheet shape; the colour is read from LocalColorPalette during composition.
        val boxModifier = BackgroundModifier.background(
            contentModifier.clip(shape).fillMaxWidth(),
            restartComposer.consume(LocalColorPalette).surface,
            androidx.compose.ui.graphics.RectangleShape,
        )
        // The box aligns its children at the top start and does not pass its minimum constraints
        // down to them.
        val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        // Hash, locals and the materialized modifier are read before the node starts, then written
        // into it once it exists.
        val boxHash = restartComposer.compositeKeyHashCode.hashCode()
        val boxLocals = restartComposer.currentCompositionLocalMap
        val boxMaterialized = restartComposer.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        // A node is created only while inserting; on recomposition the existing node is reused,
        // and the setters below update it.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        // The setters are kept in locals so the column can apply the same sequence to its own
        // node.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        unnamed.UpdaterUtils.set(restartComposer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(restartComposer, boxLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        unnamed.UpdaterUtils.init(restartComposer, boxHash, setHash)
        val onInit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        unnamed.UpdaterUtils.init(restartComposer, onInit)
        val setModifier = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(restartComposer, boxMaterialized, setModifier)

        // The column node starts before either endNode call, so it becomes the box's child.
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Top,
            androidx.compose.ui.Alignment.Start,
            restartComposer,
            0,
        )
        val columnHash = restartComposer.compositeKeyHashCode.hashCode()
        val columnLocals = restartComposer.currentCompositionLocalMap
        // The column gets the empty modifier; the sizing, clipping and background all come from
        // the box.
        val columnMaterialized = restartComposer.materialize(androidx.compose.ui.Modifier.Companion)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, columnPolicy, setMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, columnLocals, setLocals)
        unnamed.UpdaterUtils.init(restartComposer, columnHash, setHash)
        unnamed.UpdaterUtils.init(restartComposer, onInit)
        unnamed.UpdaterUtils.set(restartComposer, columnMaterialized, setModifier)
        (SheetDivider as (androidx.compose.runtime.Composer, Int) -> Unit)(restartComposer, 0)
        // The content comes after the divider, so Arrangement.Top places it below the divider.
        sheetContent.invoke(restartComposer, 6)
        // The first endNode closes the column and the second closes the box, mirroring the two
        // startReusableNode calls.
        restartComposer.endNode()
        restartComposer.endNode()
    } else {
        // On the skip path nothing is emitted, and the caller's modifier is kept as it is, null
        // included.
        restartComposer.skipToGroupEnd()
        contentModifier = modifier
    }
    // A null scope means there is nothing to restart, so no lambda is registered.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart uses contentModifier, so later recompositions run with the modifier
        // chosen above.
        scope?.updateScope(ComposableContentLambda5(contentModifier, sheetContent as androidx.compose.runtime.internal.ComposableLambdaImpl, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

// The sheet's divider (SectionDivider.Render, declared nowhere: the built SectionDivider), as a composable lambda the raw
// body above can invoke with its composer.
private val SheetDivider: @androidx.compose.runtime.Composable () -> Unit = { SectionDivider() }
