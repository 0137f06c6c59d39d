/*
 * Composable that draws caller content in a row inside a column; the row carries a shaped
 * background, a clip, a border and padding. It checks each argument against the slot table to
 * build a dirty mask and skips the body when nothing relevant changed. Otherwise it emits the
 * column node and then the row node, and invokes the content inside the row. The restart scope
 * gets the shape values last used, so later recompositions reuse them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

fun PaddedContent(
    color: Long,
    content: ComposableLambda,
    modifier: androidx.compose.ui.Modifier?,
    gradientColor: Long,
    paddingHorizontal: Float,
    cornerRadius: Float,
    verticalPadding: Float,
    width: Float,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    // These are variables so the restart lambda receives the values actually used: the fixed ones
    // after a run, or the incoming ones after a skip.
    var cornerRadiusValue = cornerRadius
    var verticalPaddingValue = verticalPadding
    var widthValue = width
    val composerImpl = composer!!.startRestartGroup(-2113877749)
    var dirty = changed
    // Each parameter takes a 3-bit slot. A slot the caller left unset is filled by comparing now,
    // e.g. color gets 4 if changed or 2 if the same; content, modifier and gradientColor follow at
    // 32/16, 256/128 and 2048/1024.
    if ((changed and 6) == 0) {
        dirty = changed or if (composerImpl.changed(color)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(gradientColor)) 2048 else 1024
    }
    // paddingHorizontal gets 16384 or 8192. The constant 0xdb0000 sets both low bits in each of
    // the next three slots (0x30000, 0x180000, 0xc00000), so cornerRadius, verticalPadding and
    // width never count as changed.
    val dirtyWithDefaults = (dirty or
        if ((changed and 0x6000) == 0) {
            if (composerImpl.changed(paddingHorizontal)) 16384 else 8192
        } else {
            dirty
        }) or 0xdb0000
    // The mask keeps bit 0 and one bit per slot. If all five compared arguments are the same, the
    // dirty bits are 0x2492 plus the constant, which masks to 0x492492 = 4793490, so the body is
    // skipped unless bit 0 forces a run.
    if (composerImpl.shouldExecute((0x492493 and dirtyWithDefaults) != 4793490, dirtyWithDefaults and 1)) {
        // The shape and spacing values are fixed whenever the content is composed.
        cornerRadiusValue = 8f
        verticalPaddingValue = 8f
        widthValue = 16f
        // The outer column node gets an empty modifier; the caller's modifier goes only into the
        // inner row's chain.
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Top,
            AlignmentSet.Defaults.start,
            composerImpl,
            0,
        )
        val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(androidx.compose.ui.Modifier.Companion)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        unnamed.UpdaterUtils.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(composerImpl, localMap, setLocals)
        val boxedHash = hashCode
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        unnamed.UpdaterUtils.init(composerImpl, boxedHash, setKeyHash)
        val reconcileNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        unnamed.UpdaterUtils.reconcile(composerImpl, reconcileNode)
        val setModifier = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(composerImpl, materialized, setModifier)
        val shape = NotchedTabShape(cornerRadiusValue, verticalPaddingValue, widthValue)
        // Background and clip use the same shape as the border, which takes paddingHorizontal and
        // gradientColor. The inner padding then adds paddingHorizontal and verticalPaddingValue +
        // paddingHorizontal, e.g. 4 gives 4 and 12 with the fixed 8.
        val contentModifier = unnamed.ComposeCalls.padding(SizeModifiersKt.border(
                ClipModifiers.clip(
                    BackgroundModifiers.background(
                        modifier,
                        color,
                        shape,
                    ),
                    shape,
                ),
                paddingHorizontal,
                gradientColor,
                shape,
            ), paddingHorizontal, verticalPaddingValue + paddingHorizontal)
        val verticalAlignment = AlignmentSet.Defaults.centerVertically
        val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment,
            composerImpl,
            48,
        )
        val rowHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(contentModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, rowPolicy, setMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImpl, rowLocalMap, setLocals)
        // Sets the row's key hash and runs the reconcile step, as was done for the outer node.
        WrapperColumnLayout.setCompositeHashAndReconcile(
            rowHash,
            composerImpl,
            setKeyHash,
            composerImpl,
            reconcileNode,
        )
        unnamed.UpdaterUtils.set(composerImpl, rowMaterialized, setModifier)
        // Shifting right by 3 moves content's own change bits into the first slot, e.g. an
        // unchanged content (16) passes 2.
        content.invoke(
            composerImpl,
            dirtyWithDefaults shr 3 and 0xe,
        )
        // The first endNode closes the row and the second closes the column, matching the order
        // they were started.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null restart scope is given a lambda that calls again with the same arguments and the
    // original changed bits.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(PaddedContentRestartLambda(
            color,
            content,
            modifier,
            gradientColor,
            paddingHorizontal,
            cornerRadiusValue,
            verticalPaddingValue,
            widthValue,
            changed,
        ))
    }
}
