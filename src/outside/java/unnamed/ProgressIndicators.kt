/*
 * Draws circular progress indicators as composables that drive the composer directly: a
 * determinate one showing a 0 to 1 progress, and an indeterminate one driven by repeating
 * animations. Each function packs per-parameter change bits into a mask and skips its body when
 * nothing relevant changed. Otherwise it resolves defaults, converts the stroke width to pixels,
 * adds semantics and IndicatorSize, and caches a draw lambda in a remembered slot, rebuilding it
 * only when its inputs change. Each function then registers a restart lambda holding its
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.drawscope.Stroke

object ProgressIndicators {
    @JvmField
    val IndicatorSize: Float = 40f

    internal val easing: BezierEasing = BezierEasing(0.2f, 0f, 0.8f, 1f)


    private val easing1: BezierEasing = BezierEasing(0.4f, 0f, 1f, 1f)


    private val easing2: BezierEasing = BezierEasing(0f, 0f, 0.65f, 1f)


    private val easing3: BezierEasing = BezierEasing(0.1f, 0f, 0.45f, 1f)


    @JvmField
    val easing4: BezierEasing = BezierEasing(0.4f, 0f, 0.2f, 1f)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DeterminateIndicator(
        progress: Float,
        strokeWidth: Float,
        strokeCap: Int,
        changed: Int,
        color: Long,
        trackColor: Long,
        composer: Composer?,
        modifier: Modifier?,
    ) {
        var width = strokeWidth
        val composerImpl = composer!!.startRestartGroup(1746618448)
        // Change-tracking bits for each parameter
        val dirty = changed or (if (composerImpl.changed(progress)) 4 else 2) or
            (if (composerImpl.changed(modifier)) 32 else 16) or
            (if (composerImpl.changed(color)) 256 else 128) or 0xc00 or
            (if (composerImpl.changed(trackColor)) 16384 else 8192) or
            (if (composerImpl.changed(strokeCap)) 131072 else 65536)
        // Each parameter has a three-bit slot whose "unchanged" bits are 2, 16, 128, 1024, 8192
        // and 65536. The mask 0x12493 keeps those bits plus bit 0, so the first argument is false
        // only when the result equals 74898. A changed progress sets 4 instead of 2, which makes
        // the masked value fall short. The width slot is fixed at 0xc00, so width never counts as
        // changed here.
        if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            composerImpl.startDefaults()
            // With bit 0 of changed set and valid defaults, the defaults group is skipped and the
            // passed strokeWidth is kept; otherwise width becomes IndicatorDefaults.StrokeWidth.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                width = IndicatorDefaults.StrokeWidth
            }
            composerImpl.endDefaults()
            // Clamps progress to 0..1: -0.2 gives 0 and 1.4 gives 1. NaN fails both comparisons
            // and passes through unchanged.
            val nonNegative = if (progress < 0.0f) 0.0f else progress
            val coerced = if (nonNegative > 1.0f) 1.0f else nonNegative
            val density = composerImpl.consume(LocalDensity) as Density
            val stroke = Stroke(density.toPx(width), 0.0f, strokeCap, 0, 26)
            // A NaN progress reaches semantics as 0, while the draw lambda still receives NaN.
            val semanticsValue: Float? = if (coerced.isNaN()) null else coerced
            val semanticsProgress = semanticsValue ?: 0.0f
            val range: ClosedFloatingPointRange<Float> = 0.0f..1.0f
            val indicatorModifier = withSize(
                withSemantics(modifier, true, ProgressSemanticsSetter(semanticsProgress, range, 0)),
                IndicatorSize
            )
            // The lambda is rebuilt when the clamped progress, the trackColor slot, the stroke
            // instance or the color changes. Color counts as changed when its slot is exactly 256,
            // and the composer is asked directly only when the slot's 512 bit is set; 128 alone
            // means unchanged.
            val invalid = composerImpl.changed(coerced) or ((0xe000 and dirty) == 16384) or composerImpl.changedInstance(stroke) or
                ((((dirty and 0x380) xor 0x180) > 256 && composerImpl.changed(color)) || (dirty and 0x180) == 256)
            // On first composition the slot holds Composer.Empty, so a lambda is always created
            // once.
            var onDraw = composerImpl.rememberedValue()
            if (invalid || onDraw === Composer.Empty) {
                val draw = DeterminateIndicatorDraw(coerced, trackColor, stroke, color)
                composerImpl.updateRememberedValue(draw)
                onDraw = draw
            }
            DrawingCanvas(0, composerImpl, indicatorModifier, onDraw as (DrawArea) -> Unit)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A returned scope receives a restart lambda holding progress, the resolved width and the
        // other arguments, so recomposing it replays this call.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(DeterminateIndicatorRestart(progress, width, strokeCap, changed, color, trackColor, modifier))
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun IndeterminateIndicator(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        var width = strokeWidth
        var track = trackColor
        var cap = strokeCap
        val composerImpl = composer!!.startRestartGroup(-1119119072)
        // Bit 1 of defaults selects the default modifier and bit 4 the default stroke width.
        // Whenever defaults are evaluated, trackColor and strokeCap are replaced by
        // ColorValues.trackDefault and cap 2.
        val modifierDefault = defaults and 1
        var dirty: Int
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 6) == 0) {
            currentModifier = modifier
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(color)) 32 else 16)
        }
        val widthDefault = defaults and 4
        if (widthDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(width)) 256 else 128)
        }
        // 0x2c00 fills the trackColor and strokeCap slots with their unchanged bits 1024 and 8192,
        // so neither forces the body to run. The skip needs a masked value of exactly 9362 (2 + 16
        // + 128 + 1024 + 8192, with bit 0 clear).
        val dirtyWithDefaults = dirty or 0x2c00
        if (composerImpl.shouldExecute((dirtyWithDefaults and 0x2493) != 9362, dirtyWithDefaults and 1)) {
            composerImpl.startDefaults()
            val effectiveDirty: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                effectiveDirty = dirtyWithDefaults and 0xe000.inv()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if (widthDefault != 0) {
                    width = IndicatorDefaults.StrokeWidth
                }
                track = ColorValues.trackDefault
                cap = 2
                effectiveDirty = dirtyWithDefaults and 0xe000.inv()
            }
            composerImpl.endDefaults()
            val strokePx = (composerImpl.consume(LocalDensity) as Density).toPx(width)
            val stroke = Stroke(strokePx, 0.0f, cap, 0, 26)
            val transition = androidx.compose.animation.core.c.c(null, composerImpl, 1)
            val initialCycle = 0
            val targetCycle = 5
            val linear = Easings.Linear
            // The 0-to-5 cycle spec uses 6660, which is five times the 1332 of the base rotation.
            val cycleSpec = infiniteRepeatableSpec(tweenSpec(6660, 0, linear, 2), null, 0L, 6)
            val rotationCycle: InfiniteTransition.TransitionAnimationState<*, *> = androidx.compose.animation.core.c.b(
                transition, initialCycle, targetCycle, VectorConverters.IntConverter, cycleSpec,
                null, composerImpl, 33208, 16
            )
            val baseRotation: InfiniteTransition.TransitionAnimationState<*, *> = unnamed.ComposeCalls.animateFloat(
                transition, 0.0f, 286.0f,
                infiniteRepeatableSpec(tweenSpec(1332, 0, linear, 2), null, 0L, 6), null, composerImpl, 4536, 8
            )
            // The head and tail keyframe builders take consecutive remembered slots and are
            // created only once. Their Config objects are rebuilt by invoking the builders each
            // time this body runs.
            var headKeyframes = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (headKeyframes === empty) {
                headKeyframes = HeadKeyframes()
                composerImpl.updateRememberedValue(headKeyframes)
            }
            val configureHead = headKeyframes as Function1<KeyframesAnimation.Config<Float>, Unit>
            val headConfig = KeyframesAnimation.Config<Float>()
            configureHead.invoke(headConfig)
            // Head and tail angles both run from 0 to 290 on a repeating spec, each shaped by its
            // own keyframes.
            val headAngle: InfiniteTransition.TransitionAnimationState<*, *> = unnamed.ComposeCalls.animateFloat(
                transition, 0.0f, 290.0f,
                infiniteRepeatableSpec(KeyframesAnimation(headConfig), null, 0L, 6), null, composerImpl, 4536, 8
            )
            var tailKeyframes = composerImpl.rememberedValue()
            if (tailKeyframes === empty) {
                tailKeyframes = TailKeyframes(0)
                composerImpl.updateRememberedValue(tailKeyframes)
            }
            val configureTail = tailKeyframes as Function1<KeyframesAnimation.Config<Float>, Unit>
            val tailConfig = KeyframesAnimation.Config<Float>()
            configureTail.invoke(tailConfig)
            val tailAngle: InfiniteTransition.TransitionAnimationState<*, *> = unnamed.ComposeCalls.animateFloat(
                transition, 0.0f, 290.0f,
                infiniteRepeatableSpec(KeyframesAnimation(tailConfig), null, 0L, 6), null, composerImpl, 4536, 8
            )
            val indicatorModifier = withSize(withSemantics(currentModifier, true, SemanticsBlock(1)), IndicatorSize)
            // Rebuilt when the width slot reads 256, when the stroke or any of the four animation
            // states differ, or when color changed by the same slot test as the determinate
            // indicator. trackColor is not tested.
            val invalid = ((effectiveDirty and 0x380) == 256) or
                (composerImpl.changedInstance(stroke) or composerImpl.changed(rotationCycle) or composerImpl.changed(headAngle) or
                    composerImpl.changed(tailAngle) or composerImpl.changed(baseRotation)) or
                ((((effectiveDirty and 0x70) xor 0x30) > 32 && composerImpl.changed(color)) || (effectiveDirty and 0x30) == 32)
            var onDraw = composerImpl.rememberedValue()
            if (invalid || onDraw === empty) {
                val draw = IndeterminateIndicatorDraw(track, stroke, width, color, rotationCycle, headAngle, tailAngle, baseRotation)
                composerImpl.updateRememberedValue(draw)
                onDraw = draw
            }
            DrawingCanvas(0, composerImpl, indicatorModifier, onDraw as (DrawArea) -> Unit)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Captures the resolved modifier, width, track and cap together with the original
            // changed and defaults masks.
            scope?.updateScope(IndeterminateIndicatorRestart(currentModifier, color, width, track, cap, changed, defaults))
        }
    }

    /**
     * Insets the arc by half the stroke width on each side so the stroke stays inside the draw
     * area.
     */
    @JvmStatic
    fun drawIndicatorArc(drawArea: DrawArea, startAngle: Float, sweepAngle: Float, color: Long, stroke: Stroke) {
        val strokeWidth = stroke.width
        val two = 2f
        val inset = strokeWidth / two
        // Uses the width from the high 32 bits of the packed size for both dimensions. For
        // example, width 40 and stroke 4 give an offset of (2, 2) and a size of 36 by 36.
        val arcSize = Float.fromBits((drawArea.getSize() shr 32).toInt()) - two * inset
        // Offset and size are packed as two float bit patterns in one long
        DrawArea.drawArcDefault(
            drawArea,
            color,
            startAngle,
            sweepAngle,
            (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL),
            (arcSize.toRawBits().toLong() shl 32) or (arcSize.toRawBits().toLong() and 0xffffffffL),
            0.0f,
            stroke,
            832
        )
    }
}
