/*
 * Round action button built in two composable layers. ActionButton resolves defaults (a fully
 * rounded shape, palette colors and a remembered elevation object) and passes iconSize as the
 * first two size bounds. ActionButtonLayout then puts everything in a surface given onClick, with
 * remembered semantics and interaction source. Both build a dirty mask from the caller's flags and
 * composer change checks and run their body only when the composer accepts it, otherwise skipping
 * to the group end. Each registers a restart lambda with its arguments when a scope exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object RoundActionButton {
    @JvmField
    val buttonSize = 56.0f
    @JvmField
    val iconSize = 48.0f
    @JvmField
    val iconPadding = 20.0f

    @JvmStatic
    fun ActionButton(
        onClick: Function0<Unit>,
        modifier: Modifier?,
        shape: OutlineFactory?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: androidx.compose.material.d?,
        composer: Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.startRestartGroup(-1506973027)
        // The onClick slot gets 32 when the instance changed and 16 otherwise, and the fixed mask
        // fills the other slots. E.g. a changed onClick adds 32, lacking the 16 that 38347922
        // requires, so unless the caller's flags supply 16 the body runs.
        val dirty = changed or (if (restartComposer.changedInstance(onClick)) 32 else 16) or 0x2496d80
        var currentBackground = backgroundColor
        var currentContentColor = contentColor
        val currentModifier: Modifier?
        val currentShape: OutlineFactory?
        val currentElevation: androidx.compose.material.d?
        if (restartComposer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            restartComposer.startDefaults()
            val layoutFlags: Int
            // With bit 1 of changed set and valid defaults, the caller's modifier, shape,
            // elevation and colors are kept as passed.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                layoutFlags = dirty and 0xf000ffff.toInt()
                currentModifier = modifier
                currentShape = shape
                currentElevation = elevation
            } else {
                // Otherwise defaults replace the arguments: a 50 percent corner on all four sides,
                // the palette's button color with its content color, and Modifier itself.
                restartComposer.consume(ShapeSchemeLocal.local).small
                val cornerSize = PercentCorner(50)
                currentShape = RoundedOutline(cornerSize, cornerSize, cornerSize, cornerSize)
                currentBackground = restartComposer.consume(ColorPaletteLocal.local).buttonColor()
                currentContentColor = ColorPaletteLocal.contentColorFor(currentBackground, restartComposer)
                val defaultElevation = 6.0f
                val pressedElevation = 12.0f
                val hoveredElevation = 8.0f
                val focusedElevation = 8.0f
                // The four inputs are constants (6, 12, 8, 8), so after the first composition the
                // remembered elevation object is reused.
                val invalid = restartComposer.changed(defaultElevation) or restartComposer.changed(pressedElevation) or
                    restartComposer.changed(hoveredElevation) or restartComposer.changed(focusedElevation)
                var remembered = restartComposer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = androidx.compose.material.d(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
                    restartComposer.updateRememberedValue(remembered)
                }
                currentElevation = remembered as androidx.compose.material.d
                layoutFlags = dirty and 0xf000ffff.toInt()
                currentModifier = Modifier
            }
            restartComposer.endDefaults()
            val minSize = iconSize
            // The content is ScreenContentLambda11 of kind 1, which lays out ActionButtonIcon
            // padded by iconPadding. The flags shift onClick's slot down by 3, so 32 becomes 4 and
            // 16 becomes 2.
            ActionButtonLayout(
                onClick,
                SizeModifiers.sizeIn(currentModifier, minSize, minSize, 0.0f, 0.0f, 12),
                currentShape,
                currentBackground,
                currentContentColor,
                currentElevation,
                unnamed.ComposableLambdas2.rememberComposableLambda(-555697957, ScreenContentLambda11(1), restartComposer),
                restartComposer,
                0xc00180 or ((layoutFlags shr 3) and 0xe)
            )
        } else {
            restartComposer.skipToGroupEnd()
            currentModifier = modifier
            currentShape = shape
            currentElevation = elevation
        }
        // The restart lambda captures the values in effect after defaults, together with the
        // caller's original changed flags.
        restartComposer.endRestartGroup()?.updateScope(
            ActionButtonRestart(onClick, currentModifier, currentShape, currentBackground, currentContentColor, currentElevation, changed)
        )
    }

    @JvmStatic
    fun ActionButtonLayout(
        onClick: Function0<Unit>,
        modifier: Modifier?,
        shape: OutlineFactory?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: androidx.compose.material.d?,
        content: ComposableLambda,
        composer: Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.startRestartGroup(-482679837)
        // Each parameter has a two-bit slot; when the caller left it clear, the composer is asked,
        // and the upper bit marks a change, the lower one no change. E.g. an unchanged
        // backgroundColor adds 8192, a changed one 16384.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (restartComposer.changed(null)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (restartComposer.changed(shape)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (restartComposer.changed(backgroundColor)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (restartComposer.changed(contentColor)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (restartComposer.changed(elevation)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(content)) 8388608 else 4194304
        }
        // shouldExecute receives whether the masked dirty value differs from 4793490, along with
        // bit 1 of dirty.
        if (restartComposer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            restartComposer.startDefaults()
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
            }
            restartComposer.endDefaults()
            restartComposer.startReplaceGroup(36032728)
            // The interaction source is taken from the remembered slot when present, and otherwise
            // obtained from rememberMutableInteractionSource inside its own replace group.
            val cached = restartComposer.rememberedValue()
            val empty = Composer.Empty
            val interactionSource =
                (if (cached === empty) unnamed.ComposeCalls.rememberMutableInteractionSource(restartComposer) else cached) as InteractionSourceState
            restartComposer.endReplaceGroup()
            var semantics = restartComposer.rememberedValue()
            // The semantics block is created on first composition and reused afterwards.
            if (semantics === empty) {
                semantics = ActionButtonSemantics()
                restartComposer.updateRememberedValue(semantics)
            }
            // The surface flags keep the onClick, shape, background and content color bits of
            // dirty at their same positions, plus 0x30000000; the content is wrapped with
            // contentColor in ActionButtonContent.
            ParamBoundContent.surface(
                onClick,
                SemanticsModifiers.applySemantics(modifier, false, semantics as Function1<Any?, Unit>),
                false,
                shape,
                backgroundColor,
                contentColor,
                null,
                elevation!!.a(interactionSource, restartComposer, (dirty shr 15) and 0x70).value.value,
                interactionSource,
                unnamed.ComposableLambdas2.rememberComposableLambda(-1823447062, ActionButtonContent(contentColor, content), restartComposer),
                restartComposer,
                (dirty and 0xe) or 0x30000000 or (dirty and 0x1c00) or (dirty and 0xe000) or (dirty and 0x70000),
                68
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope(
            ActionButtonLayoutRestart(onClick, modifier, shape, backgroundColor, contentColor, elevation, content, changed)
        )
    }
}
