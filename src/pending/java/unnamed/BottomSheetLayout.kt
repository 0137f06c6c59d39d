package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * A bottom sheet layout: a clipped, full-width box with the sheet background that holds a column
 * with a divider followed by [sheetContent].
 */
public fun BottomSheetLayout(
    modifier: androidx.compose.ui.d?,
    sheetContent: ComposableLambdaImpl,
    composer: androidx.compose.runtime.a?,
    changed: Int,
) {
    // Restart group key. The key and the begin and end calls must stay paired so recomposition can
    // skip or restart this function.
    val restartComposer = composer!!.i(2106320523)
    // Setting bits 6 treats modifier as settled, so only force and skip flags matter.
    val dirty = changed or 6
    val contentModifier: androidx.compose.ui.d?
    if (restartComposer.q(dirty and 1, (dirty and 0x13) != 18)) {
        val shape = BottomSheetDefaults.shape
        contentModifier = androidx.compose.ui.d.a.a
        val boxModifier = Backgrounds.background(
            PreviewWalletLandingReminderActivity5.clip(contentModifier, shape).o(ModifierSizing.fill),
            (restartComposer.P(ColorLocals.palette) as ColorPalette).backgroundColor,
            androidx.compose.ui.graphics.h.a,
        )
        val boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.Presets.boxAlignment, false)
        val boxHash = restartComposer.T.hashCode()
        val boxLocals = restartComposer.T()
        val boxMaterialized = ComposedModifierKt.c(restartComposer, boxModifier)
        val factory = ComposeUiNode.Companion.b
        restartComposer.D()
        // On inserting, the node is created with the factory; otherwise the existing node is
        // reused.
        if (restartComposer.S) {
            restartComposer.G(factory)
        } else {
            restartComposer.p()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        // Order matters: measure policy, locals, key hash, init, then modifier, as for any Compose
        // UI node.
        NodeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.f
        NodeUpdater.set(restartComposer, boxLocals, setLocals)
        val setHash = ComposeUiNode.Companion.j
        NodeUpdater.setKeyHash(restartComposer, boxHash, setHash)
        val onInit = ComposeUiNode.Companion.k
        NodeUpdater.applyInit(restartComposer, onInit)
        val setModifier = ComposeUiNode.Companion.d
        NodeUpdater.set(restartComposer, boxMaterialized, setModifier)

        val columnPolicy = androidx.compose.foundation.layout.b.a(
            androidx.compose.foundation.layout.a.c,
            AlignmentValues.Presets.columnAlignment,
            restartComposer,
            0,
        )
        val columnHash = restartComposer.T.hashCode()
        val columnLocals = restartComposer.T()
        // The column gets an unmodified Modifier; clipping and background belong to the outer box.
        val columnMaterialized = ComposedModifierKt.c(restartComposer, contentModifier)
        restartComposer.D()
        if (restartComposer.S) {
            restartComposer.G(factory)
        } else {
            restartComposer.p()
        }
        NodeUpdater.set(restartComposer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(restartComposer, columnLocals, setLocals)
        NodeHashes.updateKeyHash(columnHash, restartComposer, setHash, restartComposer, onInit)
        NodeUpdater.set(restartComposer, columnMaterialized, setModifier)
        // The divider is emitted first, so it always sits above sheetContent.
        SectionDivider.Render(null, restartComposer, 0)
        sheetContent.invoke(restartComposer, 6)
        // Two end calls close the column node and the box node.
        restartComposer.Y(true)
        restartComposer.Y(true)
    } else {
        restartComposer.H()
        // When skipped, the passed modifier is kept for the restart lambda.
        contentModifier = modifier
    }
    val scope = restartComposer.a0()
    if (scope != null) {
        // The restart uses contentModifier, so later recompositions run with the plain Modifier
        // chosen above.
        scope.d = BottomSheetLayoutRestart(contentModifier, sheetContent, changed)
    }
}
