/*
 * Draws progress indicators by driving the Compose Composer directly: a spinning indeterminate
 * arc, a determinate arc whose progress is read through a lambda, and a linear track. Each of the
 * three drawing functions records per-parameter change bits in dirty and skips its body when
 * nothing changed. Otherwise it resolves defaults, remembers its draw block in a composer slot,
 * and hands that block to canvas with a sized modifier that carries semantics. The two
 * lambda-based functions also remember a progress wrapper and a semantics setter.
 * DeterminateCircularIndicator only wraps a fixed value and delegates to ProgressLambdaIndicator,
 * while drawRoundCap and drawTrackArc are geometry helpers working on a DrawScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("CircularProgressIndicators")

package unnamed

import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

import kotlin.ReplaceWith
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * LambdaArcIndicator passes this, together with DefaultStrokeWidth, to rectSize to size the linear
 * track.
 */
@JvmField
val DefaultSize: Float = 240.0f

@JvmField
val DefaultStrokeWidth: Float = LinearIndicatorTokens.trackHeight

/**
 * Both circular indicators pass this to squareSize, so they share one footprint whatever stroke
 * width is drawn.
 */
@JvmField
val DefaultArcRadius: Float = CircularIndicatorTokens.size

/**
 * Holds an easing curve, not a cap: the indeterminate indicator attaches it to the 3000 ms
 * keyframe of its sweep animation.
 */
@JvmField
val DefaultStrokeCap: EasingCurve = Easings.standard

/**
 * Draws the indeterminate circular indicator, and composer must be non-null. changed holds a force
 * flag in bit 0 and then three bits per parameter in this order: modifier, color, strokeWidth,
 * trackColor, strokeCap, gapSize. Within a slot, 0 means unknown, 2 unchanged, 4 changed and 6
 * fixed. changed1 marks omitted parameters: bit 1 for modifier, 2 for color, 4 for strokeWidth, 8
 * for trackColor and 0x10 for strokeCap.
 */
fun IndeterminateCircularIndicator(
    strokeWidth: Float,
    gapSize: Float,
    strokeCap: Int,
    changed: Int,
    changed1: Int,
    color: Long,
    trackColor: Long,
    composer: Composer?,
    modifier: Modifier?,
) {
    // Defaults are written into these working copies, so the restart lambda replays the resolved
    // values.
    var currentStrokeWidth = strokeWidth
    var currentGapSize = gapSize
    var currentStrokeCap = strokeCap
    var currentColor = color
    var currentTrackColor = trackColor
    var currentModifier = modifier
    val restartComposer = composer!!.startRestartGroup(333154241)
    val modifierDefault = changed1 and 1
    // An omitted modifier is marked fixed (6); otherwise slot 0 records whether the composer saw a
    // different modifier.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else {
        (if (restartComposer.changed(modifier)) 4 else 2) or changed
    }
    // Color is compared only when it was supplied; an omitted color is recorded as unchanged (16).
    dirty = dirty or (if ((changed1 and 2) == 0 && restartComposer.changed(currentColor)) 32 else 16)
    val strokeWidthDefault = changed1 and 4
    if (strokeWidthDefault != 0) {
        // An omitted strokeWidth is fixed (0x180); a caller-supplied slot state is kept, and only
        // an unknown slot asks the composer.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(currentStrokeWidth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((changed1 and 8) == 0 && restartComposer.changed(currentTrackColor)) 2048 else 1024)
    }
    val strokeCapDefault = changed1 and 0x10
    dirty = if (strokeCapDefault != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (restartComposer.changed(currentStrokeCap)) 16384 else 8192)
    }
    // gapSize is always fixed; whenever defaults are evaluated, its argument is replaced by
    // IndicatorDefaults.circularGapSize.
    dirty = dirty or 0x30000
    // 0x12493 selects bit 0 plus the low bit of each of the six slots, and 74898 is that mask
    // without bit 0. So the body is skipped only when no force flag is set and every slot reads 2
    // or 6; for example, a strokeCap slot of 4 breaks the match and the body runs.
    if (restartComposer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        restartComposer.startDefaults()
        // With the force bit set and defaults still valid, the defaults group is skipped and the
        // incoming values stand. Slots of omitted colors are cleared to unknown, so the later
        // checks ask the composer about them.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            if ((changed1 and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((changed1 and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            // Otherwise each omitted parameter takes its default, and the slots of defaulted
            // colors are cleared for the same reason.
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            if ((changed1 and 2) != 0) {
                currentColor = ColorSchemes.fromToken(IndicatorColorKeys.activeIndicator, restartComposer)
                dirty = dirty and 0x70.inv()
            }
            if (strokeWidthDefault != 0) {
                currentStrokeWidth = IndicatorDefaults.strokeWidth
            }
            if ((changed1 and 8) != 0) {
                currentTrackColor = StandardColors.transparent
                dirty = dirty and 0x1c00.inv()
            }
            if (strokeCapDefault != 0) {
                currentStrokeCap = IndicatorDefaults.circularIndeterminateStrokeCap
            }
            currentGapSize = IndicatorDefaults.circularGapSize
        }
        restartComposer.endDefaults()
        val strokeWidthPx = (restartComposer.consume(androidx.compose.ui.platform.LocalDensity) as Density).toPx(currentStrokeWidth)
        val stroke = Stroke(width = strokeWidthPx, cap = currentStrokeCap)
        val transition = InfiniteTransitionKt.c(null, restartComposer, 1)
        // Global rotation runs linearly from 0 to 1080 degrees every 6000 ms, which is 180 degrees
        // a second, then starts again.
        val rotationSpec = infiniteRepeatable(tween(durationMillis = 6000, easing = BasicEasings.linear))
        val globalRotation =
            unnamed.ComposeCalls.animateFloat(transition, 0.0f, 1080.0f, rotationSpec, null, restartComposer, 4536, 8)
        // KeyframesBlock fills rotationConfig before the extra rotation's spec is built from it.
        val rotationSetup = KeyframesBlock(1)
        val rotationConfig = KeyframesSpec.Config<Float>()
        rotationSetup.invoke(rotationConfig)
        val additionalRotation = unnamed.ComposeCalls.animateFloat(
            transition,
            0.0f,
            360.0f,
            infiniteRepeatable(KeyframesSpec(rotationConfig)),
            null,
            restartComposer,
            4536,
            8,
        )
        // The sweep fraction starts at 0.1, reaches 0.87 at 3000 ms and is back at 0.1 at 6000 ms,
        // then repeats. The easing attached at 3000 ms shapes the shrinking half.
        val progressConfig = KeyframesSpec.Config<Float>()
        progressConfig.durationMillis = 6000
        progressConfig.at(0.87f, 3000).easing = DefaultStrokeCap
        progressConfig.at(0.1f, 6000)
        val progressAnimation = unnamed.ComposeCalls.animateFloat(
            transition,
            0.1f,
            0.87f,
            infiniteRepeatable(KeyframesSpec(progressConfig)),
            null,
            restartComposer,
            4536,
            8,
        )
        val indicatorModifier = squareSize(semantics(currentModifier, true, IndicatorSemantics(1)), DefaultArcRadius)
        // Every changed() check runs, in order, so the composer's slots stay aligned.
        val otherInputsChanged = restartComposer.changed(progressAnimation) or
            ((0xe000 and dirty) == 16384) or
            ((dirty and 0x380) == 256) or
            restartComposer.changed(globalRotation) or
            restartComposer.changed(additionalRotation) or
            ((((dirty and 0x1c00) xor 0xc00) > 2048 && restartComposer.changed(currentTrackColor)) ||
                (dirty and 0xc00) == 2048) or
            restartComposer.changedInstance(stroke)
        // The xor test reads the color slot s = dirty and 0x70. If s is 0 (unknown), 0 xor 0x30 =
        // 48 > 32, so the composer is asked. If s is 16, the result is 32, which is not above 32,
        // and 16 ≠ 32, giving false. If s is 32, the second test gives true. If s is 48, both
        // tests give false.
        val colorChanged = (((dirty and 0x70) xor 0x30) > 32 && restartComposer.changed(currentColor)) ||
            (dirty and 0x30) == 32
        val invalid = colorChanged or otherInputsChanged
        // The drawer lives in a composer slot; it is rebuilt on the first pass, when the slot
        // reads Composer.Empty, or when any tracked input changed.
        var drawBlock = restartComposer.rememberedValue()
        if (invalid || drawBlock == Composer.Empty) {
            drawBlock = IndeterminateArcDrawer(
                progressAnimation,
                currentStrokeCap,
                currentGapSize,
                currentStrokeWidth,
                globalRotation,
                additionalRotation,
                currentTrackColor,
                stroke,
                currentColor,
            )
            restartComposer.updateRememberedValue(drawBlock)
        }
        canvas(0, restartComposer, indicatorModifier, drawBlock as Function1<DrawScope, Unit>)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // endRestartGroup yields a scope only when this group can recompose alone. The lambda
    // registered on that scope re-enters with the resolved values and the original change flags.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(IndeterminateIndicatorRestart(
            currentStrokeWidth,
            currentGapSize,
            currentStrokeCap,
            changed,
            changed1,
            currentColor,
            currentTrackColor,
            currentModifier,
        ))
    }
}

/**
 * Wraps a fixed progress value in a remembered lambda and delegates drawing to
 * ProgressLambdaIndicator.
 */
@Deprecated(
    message = "Use the overload that takes `progress` as a lambda",
    replaceWith = ReplaceWith(
        expression = "CircularProgressIndicator(\nprogress = { progress },\nmodifier = modifier,\ncolor = color,\nstrokeWidth = strokeWidth,\ntrackColor = trackColor,\nstrokeCap = strokeCap,\n)",
    ),
)
fun DeterminateCircularIndicator(
    progress: Float,
    strokeWidth: Float,
    strokeCap: Int,
    changed: Int,
    color: Long,
    trackColor: Long,
    composer: Composer?,
    modifier: Modifier?,
) {
    var currentStrokeWidth = strokeWidth
    val restartComposer = composer!!.startRestartGroup(-1472321743)
    // The slots are progress, modifier, color, strokeWidth (fixed by 0xc00), trackColor and
    // strokeCap. Only progress honours the caller's slot state; the other parameters are always
    // asked of the composer.
    val dirty = (if ((changed and 6) == 0) changed or (if (restartComposer.changed(progress)) 4 else 2) else changed) or
        (if (restartComposer.changed(modifier)) 32 else 16) or
        (if (restartComposer.changed(color)) 256 else 128) or
        0xc00 or
        (if (restartComposer.changed(trackColor)) 16384 else 8192) or
        (if (restartComposer.changed(strokeCap)) 131072 else 65536)
    if (restartComposer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
        } else {
            // Whenever defaults are evaluated, strokeWidth is replaced by
            // IndicatorDefaults.strokeWidth, so the argument only survives when the defaults group
            // is skipped.
            currentStrokeWidth = IndicatorDefaults.strokeWidth
        }
        restartComposer.endDefaults()
        // The lambda is rebuilt only when progress is known to differ (slot value 4). An unchanged
        // or fixed progress reuses the cached lambda.
        val progressChanged = (dirty and 0xe) == 4
        var progressBlock = restartComposer.rememberedValue()
        if (progressChanged || progressBlock == Composer.Empty) {
            progressBlock = { progress }
            restartComposer.updateRememberedValue(progressBlock)
        }
        // dirty and 0x7fff0 forwards the slots of modifier, color, strokeWidth, trackColor and
        // strokeCap, which sit in the same positions in ProgressLambdaIndicator. It drops the
        // progress slot and the force bit, so the callee compares the lambda itself; 64 marks
        // gapSize as omitted.
        ProgressLambdaIndicator(
            progressBlock as Function0<Float>,
            modifier,
            color,
            currentStrokeWidth,
            trackColor,
            strokeCap,
            0.0f,
            restartComposer,
            dirty and 0x7fff0,
            64,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(DeterminateIndicatorRestart(
            progress,
            currentStrokeWidth,
            strokeCap,
            changed,
            color,
            trackColor,
            modifier,
        ))
    }
}

/**
 * Draws a determinate circular indicator whose progress comes from a lambda. The slots are
 * progress, modifier, color, strokeWidth, trackColor, strokeCap and gapSize. In changed1, 2, 8,
 * 0x10 and 0x20 mark modifier, strokeWidth, trackColor and strokeCap as omitted.
 */
fun ProgressLambdaIndicator(
    progress: Function0<Float>,
    modifier: Modifier?,
    color: Long,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) {
    var currentModifier = modifier
    var currentStrokeWidth = strokeWidth
    var currentTrackColor = trackColor
    var currentStrokeCap = strokeCap
    var currentGapSize = gapSize
    val restartComposer = composer!!.startRestartGroup(-1798883595)
    // progress is compared by instance, so a new lambda with the same body still counts as
    // changed.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(progress)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = changed1 and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(color)) 256 else 128)
    }
    val strokeWidthDefault = changed1 and 8
    if (strokeWidthDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changed(currentStrokeWidth)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((changed1 and 0x10) == 0 && restartComposer.changed(currentTrackColor)) 16384 else 8192)
    }
    val strokeCapDefault = changed1 and 0x20
    if (strokeCapDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restartComposer.changed(currentStrokeCap)) 131072 else 65536)
    }
    // The gapSize slot is forced to fixed; whenever defaults are evaluated, gapSize is replaced by
    // IndicatorDefaults.circularGapSize.
    dirty = dirty or 0x180000
    // This is the same skip test over seven slots: 0x92493 is the mask and 599186 is the same mask
    // without bit 0.
    if (restartComposer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            if ((changed1 and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            if (strokeWidthDefault != 0) {
                currentStrokeWidth = IndicatorDefaults.strokeWidth
            }
            if ((changed1 and 0x10) != 0) {
                currentTrackColor = ColorSchemes.fromToken(IndicatorColorKeys.track, restartComposer)
                dirty = dirty and 0xe000.inv()
            }
            if (strokeCapDefault != 0) {
                currentStrokeCap = IndicatorDefaults.circularDeterminateStrokeCap
            }
            currentGapSize = IndicatorDefaults.circularGapSize
        }
        restartComposer.endDefaults()
        // The ProgressReader wrapper is rebuilt only when a different lambda was passed; the
        // semantics and draw blocks receive the wrapper, not the raw lambda.
        val progressChanged = (dirty and 0xe) == 4
        var cachedProgress = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (progressChanged || cachedProgress == empty) {
            cachedProgress = ProgressReader(progress, 2)
            restartComposer.updateRememberedValue(cachedProgress)
        }
        val coercedProgress = cachedProgress as Function0<Float>
        val density = restartComposer.consume(androidx.compose.ui.platform.LocalDensity) as Density
        val stroke = Stroke(width = density.toPx(currentStrokeWidth), cap = currentStrokeCap)
        // Because the wrapper is remembered, the semantics setter is rebuilt after the wrapper is
        // replaced or on the first pass.
        val semanticsChanged = restartComposer.changed(coercedProgress)
        var semanticsBlock = restartComposer.rememberedValue()
        if (semanticsChanged || semanticsBlock == empty) {
            semanticsBlock = ProgressSemanticsSetter(coercedProgress, 1)
            restartComposer.updateRememberedValue(semanticsBlock)
        }
        val indicatorModifier = squareSize(
            semantics(currentModifier, true, semanticsBlock as Function1<Any?, Unit>),
            DefaultArcRadius,
        )
        // The drawer is rebuilt when strokeCap, the wrapper, strokeWidth, trackColor, the stroke
        // instance or color changed. The trackColor and color terms use the xor test described for
        // the indeterminate form.
        val invalid = ((dirty and 0x70000) == 131072) or
            restartComposer.changed(coercedProgress) or
            ((0x380000 and dirty) == 1048576) or
            ((dirty and 0x1c00) == 2048) or
            ((((0xe000 and dirty) xor 0x6000) > 16384 && restartComposer.changed(currentTrackColor)) ||
                (dirty and 0x6000) == 16384) or
            restartComposer.changedInstance(stroke) or
            ((((dirty and 0x380) xor 0x180) > 256 && restartComposer.changed(color)) ||
                (dirty and 0x180) == 256)
        var drawBlock = restartComposer.rememberedValue()
        if (invalid || drawBlock == empty) {
            drawBlock = DeterminateArcDrawer(
                coercedProgress,
                currentStrokeCap,
                currentGapSize,
                currentStrokeWidth,
                currentTrackColor,
                stroke,
                color,
            )
            restartComposer.updateRememberedValue(drawBlock)
        }
        canvas(0, restartComposer, indicatorModifier, drawBlock as Function1<DrawScope, Unit>)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ProgressLambdaIndicatorRestart(
            progress,
            currentModifier,
            color,
            currentStrokeWidth,
            currentTrackColor,
            currentStrokeCap,
            currentGapSize,
            changed,
            changed1,
        ))
    }
}

/**
 * Draws a linear track from a progress lambda. The slots are progress, modifier, progressColor,
 * trackColor, strokeCap, gapSize and drawBehind, and every slot that is not fixed is asked of the
 * composer, then ORed onto the caller's bits.
 */
fun LambdaArcIndicator(
    progress: Function0<Float>,
    modifier: Modifier?,
    progressColor: Long,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    drawBehind: Function1<DrawScope, Unit>?,
    composer: Composer?,
    changed: Int,
) {
    var currentStrokeCap = strokeCap
    var currentGapSize = gapSize
    val restartComposer = composer!!.startRestartGroup(-339970038)
    val dirty = changed or
        (if (restartComposer.changedInstance(progress)) 4 else 2) or
        (if (restartComposer.changed(modifier)) 32 else 16) or
        (if (restartComposer.changed(progressColor)) 256 else 128) or
        (if (restartComposer.changed(trackColor)) 2048 else 1024) or
        // 0x36000 fixes the strokeCap and gapSize slots; whenever defaults are evaluated, both are
        // replaced by the linear defaults.
        0x36000 or
        (if (restartComposer.changedInstance(drawBehind)) 1048576 else 524288)
    if (restartComposer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
        } else {
            currentStrokeCap = IndicatorDefaults.linearStrokeCap
            currentGapSize = IndicatorDefaults.linearGapSize
        }
        restartComposer.endDefaults()
        val progressChanged = (dirty and 0xe) == 4
        var cachedProgress = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (progressChanged || cachedProgress == empty) {
            // The caller's lambda is wrapped in a LinearProgressReader, which is rebuilt only when
            // a different lambda instance was passed.
            cachedProgress = LinearProgressReader(progress, 1)
            restartComposer.updateRememberedValue(cachedProgress)
        }
        val coercedProgress = cachedProgress as Function0<Float>
        // modifier must be non-null here; it is combined with
        // LinearIndicatorModifiers.semanticsBounds before semantics are attached.
        val boundedModifier = modifier!!.o(LinearIndicatorModifiers.semanticsBounds)
        val semanticsChanged = restartComposer.changed(coercedProgress)
        var semanticsBlock = restartComposer.rememberedValue()
        if (semanticsChanged || semanticsBlock == empty) {
            semanticsBlock = LinearSemanticsSetter(coercedProgress, 1)
            restartComposer.updateRememberedValue(semanticsBlock)
        }
        val indicatorModifier = rectSize(
            semantics(boundedModifier, true, semanticsBlock as Function1<Any?, Unit>),
            DefaultSize,
            DefaultStrokeWidth,
        )
        // The drawer is rebuilt when the progress reader, either color or the drawBehind callback
        // changed.
        val invalid = restartComposer.changed(coercedProgress) or
            ((dirty and 0x380000) == 1048576) or
            ((((dirty and 0x1c00) xor 0xc00) > 2048 && restartComposer.changed(trackColor)) ||
                (dirty and 0xc00) == 2048) or
            ((((dirty and 0x380) xor 0x180) > 256 && restartComposer.changed(progressColor)) ||
                (dirty and 0x180) == 256)
        var drawBlock = restartComposer.rememberedValue()
        if (invalid || drawBlock == empty) {
            drawBlock = LinearTrackDrawer(
                currentStrokeCap,
                currentGapSize,
                coercedProgress,
                trackColor,
                progressColor,
                drawBehind,
            )
            restartComposer.updateRememberedValue(drawBlock)
        }
        canvas(0, restartComposer, indicatorModifier, drawBlock as Function1<DrawScope, Unit>)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(LambdaArcIndicatorRestart(
            progress,
            modifier,
            progressColor,
            trackColor,
            currentStrokeCap,
            currentGapSize,
            drawBehind,
            changed,
        ))
    }
}

/**
 * Strokes an arc inset by half the stroke width, reading only the area's width. For width 48 and
 * stroke 4, half the stroke is 2, so the arc box starts at (2, 2) and is 44 by 44. The stroke's
 * outer edge therefore spans 0 to 48.
 */
fun drawRoundCap(
    drawScope: DrawScope,
    startAngle: Float,
    sweep: Float,
    color: Long,
    stroke: Stroke,
) {
    val strokeWidth = stroke.width
    val two = 2f
    val halfStroke = strokeWidth / two
    val diameter = Float.fromBits((drawScope.packedSize() shr 32).toInt()) - two * halfStroke
    // Offsets and sizes are passed as x and y packed into one long.
    DrawScope.drawArc(
        drawScope,
        color,
        startAngle,
        sweep,
        (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xFFFFFFFFL),
        (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xFFFFFFFFL),
        0.0f,
        stroke,
        832,
    )
}

/**
 * Draws a horizontal segment at the vertical centre between two fractions of the width, mirrored
 * in right-to-left layouts. For width 200, start 0.1 and end 0.4, LTR gives x from 20 to 80 and
 * RTL gives x from 120 to 180.
 */
fun drawTrackArc(
    drawScope: DrawScope,
    startFraction: Float,
    endFraction: Float,
    color: Long,
    strokeWidth: Float,
    strokeCap: Int,
) {
    val width = Float.fromBits((drawScope.packedSize() shr 32).toInt())
    val height = Float.fromBits((drawScope.packedSize() and 0xFFFFFFFFL).toInt())
    val two = 2f
    val centerY = height / two
    val isLtr = drawScope.layoutDirection == LayoutDirection.Ltr
    var startX = (if (isLtr) startFraction else 1.0f - endFraction) * width
    val endX = (if (isLtr) endFraction else 1.0f - startFraction) * width
    // With cap 0, or an area taller than wide, the segment is drawn unclamped with cap 0, whatever
    // strokeCap is.
    if (strokeCap == 0 || height > width) {
        DrawScope.drawLine(
            drawScope,
            color,
            (startX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL),
            (endX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL),
            strokeWidth,
            0,
            496,
        )
        return
    }
    // Keep both line ends far enough inside that the caps are not cut off.
    val halfStroke = strokeWidth / two
    // Both ends are clamped into [halfStroke, width − halfStroke]. Width 200 and stroke 8 give [4,
    // 196], so a full track from 0 to 1 runs from 4 to 196.
    var clampedEndX = width - halfStroke
    if (startX < halfStroke) {
        startX = halfStroke
    }
    if (startX > clampedEndX) {
        startX = clampedEndX
    }
    var minEndX = endX
    if (minEndX < halfStroke) {
        minEndX = halfStroke
    }
    // If the raised end exceeds width − halfStroke, that bound is kept; otherwise the raised end
    // is used.
    if (!(minEndX > clampedEndX)) {
        clampedEndX = minEndX
    }
    // Equal fractions give equal ends after clamping, and such a segment is not drawn at all.
    if (Math.abs(endFraction - startFraction) > 0.0f) {
        DrawScope.drawLine(
            drawScope,
            color,
            (startX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL),
            (clampedEndX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL),
            strokeWidth,
            strokeCap,
            480,
        )
    }
}
