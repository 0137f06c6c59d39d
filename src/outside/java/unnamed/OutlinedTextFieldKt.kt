/*
 * Builds an outlined text input in Compose. OutlinedTextField resolves style, shape and colors,
 * wraps the modifier with a border and error semantics, and passes a decoration box to
 * BasicTextInput.render. OutlinedTextFieldLayout places optional leading, trailing, placeholder
 * and label content beside the text field as tagged children of one node measured by
 * OutlinedFieldMeasurePolicy. calculateHeight derives the field height from the slot sizes. Both
 * composables pack each argument's change state into bit masks, skip their body when nothing
 * changed, and register a restart object so the runtime can rerun them alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("OutlinedTextFieldKt")

package unnamed

import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.material.HorizontalIconPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.defaultMinSize

@JvmField
val LargeGap: Float = 20f

@JvmField
val MediumGap: Float = 10f

/**
 * Spacing between label and text in calculateHeight, multiplied by density there.
 */
@JvmField
val SmallGap: Float = 2f

/**
 * The composer and change masks are passed explicitly, and parentComposer must be non-null. colors
 * is dereferenced with !!, so it must be non-null whenever the body runs.
 */
fun OutlinedTextField(
    value: String,
    onValueChange: Function1<String, Unit>,
    modifier: Modifier?,
    enabled: Boolean,
    textStyle: TextStyleSpec?,
    label: Function2<Composer, Int, Unit>?,
    placeholder: Function2<Composer, Int, Unit>?,
    isError: Boolean,
    visualTransformation: VisualTransform?,
    keyboardOptions: KeyboardOptionSet?,
    keyboardActions: KeyboardActionSet?,
    maxLines: Int,
    minLines: Int,
    shape: ShapeSpec?,
    colors: OutlinedFieldColors?,
    parentComposer: Composer?,
    changed: Int,
    changed1: Int,
) {
    // Opens the restart group that endRestartGroup closes at the end of the function.
    val composer = parentComposer!!.startRestartGroup(179130848) as ComposerImpl
    // Kept as a var because the defaults branch replaces the caller's minLines with 1, and that
    // value reaches both render and the restart object.
    var minLinesValue = minLines
    // collects which arguments changed since the last composition
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    // Each argument owns a three-bit slot at shift 3 × index, and bit 0 of the whole mask is a
    // force flag. When the caller left a slot at 0, the composer compares the argument and writes
    // 4 (changed) or 2 (same) into it, so onValueChange at shift 3 yields 32 or 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
    }
    // Some slots get constant bits instead of a comparison, such as 0x6000 here and 0x36000000
    // below. These constants include the "same" bit, so those slots never force the body to run on
    // their own.
    var dirtySlots = dirty or 0x6000
    if ((changed and 0x30000) == 0) {
        dirtySlots = 0x16000 or dirty
    }
    if ((0x180000 and changed) == 0) {
        dirtySlots = dirtySlots or (if (composer.changedInstance(label)) 1048576 else 524288)
    }
    val dirtyAll = (if ((changed and 0xc00000) == 0) {
        dirtySlots or (if (composer.changedInstance(placeholder)) 8388608 else 4194304)
    } else {
        dirtySlots
    }) or 0x36000000
    // The second mask restarts the same slot layout at shift 0, beginning with isError.
    var dirty1 = (if ((changed1 and 6) == 0) {
        (if (composer.changed(isError)) 4 else 2) or changed1
    } else {
        changed1
    }) or 0x30
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(keyboardOptions)) 256 else 128)
    }
    var dirty1Actions = (if ((changed1 and 0xc00) == 0) {
        dirty1 or (if (composer.changed(keyboardActions)) 2048 else 1024)
    } else {
        dirty1
    }) or 0x6000
    if ((changed1 and 0x30000) == 0) {
        dirty1Actions = dirty1Actions or (if (composer.changed(maxLines)) 131072 else 65536)
    }
    var dirty1All = dirty1Actions or 0xd80000
    if ((changed1 and 0x6000000) == 0) {
        dirty1All = dirty1Actions or 0x2d80000
    }
    if ((0x30000000 and changed1) == 0) {
        dirty1All = dirty1All or (if (composer.changed(colors)) 536870912 else 268435456)
    }
    val resolvedStyle: TextStyleSpec?
    val resolvedTransformation: VisualTransform?
    val resolvedShape: ShapeSpec?
    if (composer.shouldExecute(
            (dirtyAll and 0x12492493) != 306783378 || (dirty1All and 0x12492493) != 306783378,
            dirtyAll and 1
        )
    ) {
        composer.startDefaults()
        val flags: Int
        val flags1: Int
        // With the force bit set and stored defaults still valid, the caller's textStyle,
        // visualTransformation, shape and minLines are kept and the defaults group is skipped.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedTransformation = visualTransformation
            resolvedShape = shape
            // Both branches clear bits 16 to 18 of the first mask and bits 25 to 27 of the second
            // before forwarding them to render.
            flags = dirtyAll and 0x70000.inv()
            flags1 = dirty1All and 0xf1ffffff.toInt()
            resolvedStyle = textStyle
        } else {
            // The textStyle argument is ignored in this branch. Style comes from the local text
            // style, shape comes from the theme's default shape with two corner arguments replaced
            // by ZeroCorner, and no visual transformation is applied.
            resolvedStyle = composer.consume(TextStyleLocals.localTextStyle)
            val zeroCorner = ZeroCorner.instance
            val baseShape = CornerShapeSpec.copyWith(
                composer.consume(ShapeLocals.localShapeSet).defaultShape,
                null,
                null,
                zeroCorner,
                zeroCorner,
                3
            )
            resolvedTransformation = VisualTransform.Companion.none
            resolvedShape = baseShape
            flags1 = dirty1All and 0xf1ffffff.toInt()
            minLinesValue = 1
            flags = dirtyAll and 0x70000.inv()
        }
        composer.endDefaults()
        composer.startReplaceGroup(2138724187)
        // An empty slot means first composition, so a new interaction source is created there.
        // Later compositions reuse the remembered one.
        val remembered = composer.rememberedValue()
        val interactionSource = (if (remembered === Composer.Empty) unnamed.ComposeCalls.rememberMutableInteractionSource(composer) else remembered) as InteractionSourceState
        composer.endReplaceGroup()
        composer.startReplaceGroup(346090862)
        var textColor = resolvedStyle!!.color()
        // 16 marks an unspecified color
        if (textColor == 16L) {
            val textColors = colors!!
            composer.startReplaceGroup(9804418)
            // rememberUpdatedState returns the latest choice between enabled and disabled text
            // color.
            val color = if (enabled) textColors.enabledTextColor else textColors.disabledTextColor
            val colorState = unnamed.ComposeCalls.rememberUpdatedState(Color(color), composer)
            composer.endReplaceGroup()
            textColor = colorState.value.value
        }
        composer.endReplaceGroup()
        // The merged spec carries only the text color, so an explicit style color survives and an
        // unspecified one takes the value from colors.
        val mergedStyle = resolvedStyle.merge(TextStyleSpec(textColor, 0L, null, null, 0L, 0, 0L, null, 16777214))
        val focusedBorder = OutlineFieldDefaults.focusedBorderWidth
        val unfocusedBorder = OutlineFieldDefaults.unfocusedBorderWidth
        // The border modifier receives enabled, isError, the interaction source, colors and both
        // border widths.
        val bordered = modifier!!.composed(
            NoInspectorInfo,
            OutlineBorderModifier(enabled, isError, interactionSource, colors, focusedBorder, unfocusedBorder)
        )
        val errorMessage = ResourceStrings.get(composer, 3)
        // In error state, a semantics node carrying the error message is added before the minimum
        // size from OutlineFieldDefaults.
        val sized = (if (isError) SemanticsModifiers.semantics(bordered, false, ErrorSemantics(errorMessage, 1)) else bordered).defaultMinSize(OutlineFieldDefaults.minWidth,
            OutlineFieldDefaults.minHeight)
        val cursorColors = colors!!
        composer.startReplaceGroup(-1446422485)
        val cursorColor = if (isError) cursorColors.errorCursorColor else cursorColors.cursorColor
        val cursorState = unnamed.ComposeCalls.rememberUpdatedState(Color(cursorColor), composer)
        composer.endReplaceGroup()
        val cursorBrush = SolidColorBrush(cursorState.value.value)
        // The decoration box is remembered under a fixed key. It captures value, enabled, the
        // resolved transformation and shape, label, placeholder and colors.
        val decorationBox = unnamed.ComposableLambdas2.rememberComposableLambda(-83351293, OutlinedDecorationBox(value, enabled, resolvedTransformation, interactionSource, isError, label, placeholder, resolvedShape, colors), composer)
        // Shifting the second mask left by 12 moves its slots to where render expects them; a bit
        // at 0x80 in flags1 becomes 0x80000 and passes the 0x380000 mask.
        val shifted = flags1 shl 12
        BasicTextInput.render(
            value, onValueChange, sized, enabled, false, mergedStyle, keyboardOptions, keyboardActions, false,
            maxLines, minLinesValue, resolvedTransformation, null, interactionSource, cursorBrush, decorationBox, composer,
            (flags and 0xfc7e) or (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or (shifted and 0x70000000),
            ((flags1 shr 18) and 0xe) or 0x30000 or (flags1 and 0x70),
            4096
        )
    } else {
        // The arguments pass through unchanged so the restart object replays the same values.
        composer.skipToGroupEnd()
        resolvedStyle = textStyle
        resolvedTransformation = visualTransformation
        resolvedShape = shape
    }
    // A non-null scope gets a restart object that reruns this call with the resolved style,
    // transformation, shape and minLines plus the original masks.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            OutlinedTextFieldRestart(
                value, onValueChange, modifier, enabled, resolvedStyle, label, placeholder, isError,
                resolvedTransformation, keyboardOptions, keyboardActions, maxLines, minLinesValue, resolvedShape,
                colors, changed, changed1
            )
        )
    }
}

/**
 * One parent node measured by OutlinedFieldMeasurePolicy holds children tagged by layoutId as
 * Leading, Trailing, Hint, Label and TextField. Each optional child is emitted only when its
 * lambda is non-null, and the text field is always emitted.
 */
fun OutlinedTextFieldLayout(
    modifier: Modifier,
    textField: Function2<Composer, Int, Unit>,
    label: Function2<Composer, Int, Unit>?,
    placeholder: Function3<Modifier, Composer, Int, Unit>?,
    leading: Function2<Composer, Int, Unit>?,
    trailing: Function2<Composer, Int, Unit>?,
    animationProgress: Float,
    paddingValues: PaddingSpec,
    parentComposer: Composer?,
    changed: Int,
) {
    val composer = parentComposer!!.startRestartGroup(-1595074580) as ComposerImpl
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(textField)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(placeholder)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(leading)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(animationProgress)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(paddingValues)) 67108864 else 33554432)
    }
    // Nine slots are checked; 38347922 is 0x2492492, meaning every slot's "same" bit set and the
    // force bit clear.
    if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        // The policy is rebuilt only when the constant false, animationProgress or paddingValues
        // is reported as changed. For example, a changed animationProgress puts 8388608 (4 shifted
        // by 21) in its slot, which makes invalid 1.
        val invalid = (if ((0x380000 and dirty) == 1048576) 1 else 0) or
            (if ((0x1c00000 and dirty) == 8388608) 1 else 0) or
            (if ((0xe000000 and dirty) == 67108864) 1 else 0)
        var cached = composer.rememberedValue()
        if (invalid != 0 || cached === Composer.Empty) {
            cached = OutlinedFieldMeasurePolicy(animationProgress, paddingValues)
            composer.updateRememberedValue(cached)
        }
        val measurePolicy = cached as OutlinedFieldMeasurePolicy
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        // Every node follows the same order: start a reusable node, create or reuse it, then set
        // the measure policy, locals, key hash and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        unnamed.UpdaterUtils.set(composer, measurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when the remembered value differs.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            unnamed.UpdaterUtils.set(composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(composer, materialized, setModifier)
        val companion = Modifier.Companion
        val center = AlignmentSpec.Companion.center
        if (leading != null) {
            composer.startReplaceGroup(-1444611617)
            val idModifier = LayoutIds.layoutId(companion, "Leading")
            val boxModifier = idModifier.then(InteractiveSize.minimumSize)
            val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, boxLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                unnamed.UpdaterUtils.set(composer, boxKeyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, boxMaterialized, setModifier)
            // Shifting by 12 moves leading's slot to slot 0, so a changed 16384 becomes 4.
            BoxContent.emit((dirty shr 12) and 0xe, leading, composer, true, false)
        } else {
            // Without an icon, an empty group under a shared key keeps the group structure the
            // same in both cases.
            composer.startReplaceGroup(-1476701825)
            composer.endReplaceGroup()
        }
        if (trailing != null) {
            composer.startReplaceGroup(-1444322883)
            val idModifier = LayoutIds.layoutId(companion, "Trailing")
            val boxModifier = idModifier.then(InteractiveSize.minimumSize)
            val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, boxLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                unnamed.UpdaterUtils.set(composer, boxKeyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, boxMaterialized, setModifier)
            // Trailing's slot sits at shift 15, so a changed 131072 becomes 4.
            BoxContent.emit((dirty shr 15) and 0xe, trailing, composer, true, false)
        } else {
            composer.startReplaceGroup(-1476701825)
            composer.endReplaceGroup()
        }
        val startPadding = paddingValues.calculateStartPadding(layoutDirection)
        val endPadding = paddingValues.calculateEndPadding(layoutDirection)
        // icons bring their own horizontal padding, so the content padding shrinks next to them
        val contentPadding = unnamed.ComposeCalls.padding(companion, if (leading != null) (startPadding - HorizontalIconPadding).coerceAtLeast(0f) else startPadding, 0.0f, if (trailing != null) (endPadding - HorizontalIconPadding).coerceAtLeast(0f) else endPadding, 0.0f, 10)
        if (placeholder != null) {
            composer.startReplaceGroup(-1443222972)
            // The placeholder takes the Hint-tagged modifier directly, without a box, and its
            // change bits move from shift 9 to shift 3.
            placeholder.invoke(LayoutIds.layoutId(companion, "Hint").then(contentPadding), composer, (dirty shr 6) and 0x70)
        } else {
            composer.startReplaceGroup(-1476701825)
        }
        composer.endReplaceGroup()
        val topStart = AlignmentSpec.Companion.topStart
        if (label != null) {
            composer.startReplaceGroup(-1443101018)
            val labelModifier = LayoutIds.layoutId(companion, "Label").then(contentPadding)
            val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(labelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, boxLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                unnamed.UpdaterUtils.set(composer, boxKeyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, boxMaterialized, setModifier)
            // Label's slot at shift 6 moves to slot 0, so 256 becomes 4.
            BoxContent.emit((dirty shr 6) and 0xe, label, composer, true, false)
        } else {
            composer.startReplaceGroup(-1476701825)
            composer.endReplaceGroup()
        }
        val fieldModifier = LayoutIds.layoutId(companion, "TextField").then(contentPadding)
        // Unlike the other boxes, this one passes true as the policy's second argument and as
        // emit's last argument.
        val fieldPolicy = unnamed.ComposeCalls.boxMeasurePolicy(topStart, true)
        val fieldKeyHash = composer.compoundKeyHash
        val fieldLocalMap = composer.currentCompositionLocalMap
        val fieldMaterialized = composer.materialize(fieldModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, fieldPolicy, setMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, fieldLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != fieldKeyHash) {
            unnamed.UpdaterUtils.set(composer, fieldKeyHash, setKeyHash)
        }
        unnamed.UpdaterUtils.set(composer, fieldMaterialized, setModifier)
        BoxContent.emit((dirty shr 3) and 0xe, textField, composer, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            OutlinedFieldLayoutRestart(
                modifier, textField, label, placeholder, leading, trailing, animationProgress, paddingValues, changed
            )
        )
    }
}

/**
 * Stacks label height, SmallGap × density, the taller of text and placeholder, and the bottom
 * padding. Without a label, the top padding replaces the label part. The taller icon acts as a
 * floor, and the result is clamped to constraints.
 */
fun calculateHeight(
    textFieldHeight: Int,
    hasLabel: Boolean,
    labelHeight: Int,
    leadingHeight: Int,
    trailingHeight: Int,
    placeholderHeight: Int,
    constraints: Long,
    density: Float,
    paddingValues: PaddingSpec,
): Int {
    val labelGap = SmallGap * density
    val topPadding = paddingValues.top() * density
    val bottomPadding = paddingValues.bottom() * density
    val max = Math.max(textFieldHeight, placeholderHeight)
    // For example, with density 2, label 20, text 40, placeholder 30 and bottom padding 8: 20 + 4
    // + 40 + 16 = 80, which beats a 48 icon, so 80 goes to constrainHeight.
    return ConstraintsHelper.constrainHeight(
        Math.max(
            (if (hasLabel) labelHeight + labelGap + max + bottomPadding else topPadding + max + bottomPadding).roundToInt(),
            Math.max(leadingHeight, trailingHeight)
        ),
        constraints
    )
}
