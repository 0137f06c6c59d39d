/*
 * Lays out a text field as one layout node whose children are tagged Leading, Trailing, Hint,
 * TextField and Label; also computes the field's minimum height and width. TextFieldLayout first
 * folds each argument's change state into the dirty masks and skips its whole body when every
 * argument reads as unchanged. Otherwise it reuses or rebuilds a cached TextFieldMeasurePolicy and
 * emits the children in a fixed order. Each optional slot sits in a replace group with its own
 * key, so switching a slot between null and non-null swaps groups. measureMinHeight and
 * measureMinWidth take child sizes as ints, scale padding values by density and clamp through
 * ConstraintsHelper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

object TextFieldDecorator {
    fun TextFieldLayout(
        modifier: androidx.compose.ui.Modifier,
        innerTextField: Function2<androidx.compose.runtime.Composer, Int, Unit>,
        placeholder: Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, Unit>?,
        label: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
        leading: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
        trailing: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
        labelProgress: Float,
        onTextLayout: Function1<*, *>,
        content: ComposableLambda,
        contentPadding: TextFieldPadding,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        // Paired with endRestartGroup at the end of the function. Every group and node opened in
        // between must be closed before that call.
        val c = composer!!.startRestartGroup(36320288)
        // Each argument takes three bits of the changed mask: 4 = changed, 2 = same.
        var dirty = if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
        // If the caller's mask already holds a state for a slot, that state is kept; otherwise the
        // composer compares the argument with its last value. For example, a new innerTextField
        // instance puts 32 (4 shifted left by 3) into the second slot, and the same instance puts
        // 16.
        if ((changed and 0x30) == 0) dirty = dirty or if (c.changedInstance(innerTextField)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (c.changedInstance(placeholder)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (c.changedInstance(label)) 2048 else 1024
        if ((changed and 0x6000) == 0) dirty = dirty or if (c.changedInstance(leading)) 16384 else 8192
        if ((changed and 0x30000) == 0) dirty = dirty or if (c.changedInstance(trailing)) 131072 else 65536
        // Slot of an argument that is always false.
        if ((changed and 0x180000) == 0) dirty = dirty or if (c.changed(false)) 1048576 else 524288
        if ((changed and 0xc00000) == 0) dirty = dirty or if (c.changed(labelProgress)) 8388608 else 4194304
        if ((changed and 0x6000000) == 0) dirty = dirty or if (c.changedInstance(onTextLayout)) 67108864 else 33554432
        if ((changed and 0x30000000) == 0) dirty = dirty or if (c.changedInstance(content)) 536870912 else 268435456
        // contentPadding is the eleventh argument and gets its own mask, dirty1. No caller state
        // is read for it, so it is always compared.
        val dirty1 = if (c.changed(contentPadding)) 4 else 2
        // 0x12492493 selects bit 0 plus the 2 bit of each of the ten slots, and 306783378 is that
        // mask without bit 0. They match only when every slot has its 2 bit set and no forced run
        // is flagged. Together with dirty1 reading 2, this lets the body be skipped.
        if (c.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
            // The measure policy is rebuilt only when one of its inputs changed.
            val invalid = (dirty and 0x380000) == 1048576 ||
                (dirty and 0xe000000) == 67108864 ||
                (dirty and 0x1c00000) == 8388608 ||
                (dirty1 and 0xe) == 4
            // The slots tested for invalidation are 0x380000 (the constant false), 0x1c00000
            // (labelProgress), 0xe000000 (onTextLayout) and dirty1's first slot (contentPadding).
            // Each is compared with 4 shifted into place; for example, 8388608 is 4 shl 21 for
            // labelProgress. Changes to the modifier or to the slot lambdas keep the cached
            // policy.
            var cachedPolicy = c.rememberedValue()
            if (invalid || cachedPolicy === androidx.compose.runtime.Composer.Empty) {
                cachedPolicy = TextFieldMeasurePolicy(onTextLayout, labelProgress, contentPadding)
                c.updateRememberedValue(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as TextFieldMeasurePolicy
            // Read once here because the start and end paddings computed later depend on it.
            val layoutDirection = c.consume(androidx.compose.ui.platform.LocalLayoutDirection) as LayoutDirection
            val keyHash = c.compoundKeyHash
            val localValues = c.currentCompositionLocalMap
            val materialized = c.materialize(modifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            // The outer node is created on first composition and reused afterwards. Everything
            // emitted until the final endNode becomes its child.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            val setMeasurePolicy: Function2<ComposeUiNode, NodeMeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
            unnamed.UpdaterUtils.set(c, measurePolicy, setMeasurePolicy)
            val setLocalValues: Function2<ComposeUiNode, LocalValues, Unit> = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(c, localValues, setLocalValues)
            val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (c.inserting || c.rememberedValue() != keyHash) {
                unnamed.UpdaterUtils.set(c, keyHash, setKeyHash)
            }
            val setModifier: Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(c, materialized, setModifier)
            // content's slot is bits 28 to 30. Shifting by 27 and masking with 0xe moves that
            // state into bits 1 to 3, the first slot of content's own mask.
            content.invoke(c, dirty shr 27 and 0xe)
            val companion = androidx.compose.ui.Modifier.Companion
            val iconAlignment = androidx.compose.ui.Alignment.Center
            if (leading != null) {
                // Each optional slot uses its own group key when present and the shared key
                // 1302508491 when absent, so toggling a slot between null and a lambda replaces
                // the group.
                c.startReplaceGroup(1336978507)
                val boxModifier = LayoutIds.withId(companion, "Leading").o(IconModifiers.defaultSize)
                val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(iconAlignment, false)
                val boxKeyHash = c.compoundKeyHash
                val boxLocalValues = c.currentCompositionLocalMap
                val boxMaterialized = c.materialize(boxModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                unnamed.UpdaterUtils.set(c, boxPolicy, setMeasurePolicy)
                unnamed.UpdaterUtils.set(c, boxLocalValues, setLocalValues)
                if (c.inserting || c.rememberedValue() != boxKeyHash) {
                    unnamed.UpdaterUtils.set(c, boxKeyHash, setKeyHash)
                }
                unnamed.UpdaterUtils.set(c, boxMaterialized, setModifier)
                // leading is slot 4 (bits 13 to 15), and shr 12 turns it into the callee's first
                // slot. The trailing branch does the same with shr 15 for slot 5.
                GroupContent.invokeAndEnd(dirty shr 12 and 0xe, leading, c, true, false)
            } else {
                c.startReplaceGroup(1302508491)
                c.endReplaceGroup()
            }
            if (trailing != null) {
                c.startReplaceGroup(1337267241)
                val boxModifier = LayoutIds.withId(companion, "Trailing").o(IconModifiers.defaultSize)
                val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(iconAlignment, false)
                val boxKeyHash = c.compoundKeyHash
                val boxLocalValues = c.currentCompositionLocalMap
                val boxMaterialized = c.materialize(boxModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                unnamed.UpdaterUtils.set(c, boxPolicy, setMeasurePolicy)
                unnamed.UpdaterUtils.set(c, boxLocalValues, setLocalValues)
                if (c.inserting || c.rememberedValue() != boxKeyHash) {
                    unnamed.UpdaterUtils.set(c, boxKeyHash, setKeyHash)
                }
                unnamed.UpdaterUtils.set(c, boxMaterialized, setModifier)
                GroupContent.invokeAndEnd(dirty shr 15 and 0xe, trailing, c, true, false)
            } else {
                c.startReplaceGroup(1302508491)
                c.endReplaceGroup()
            }
            val startPadding = PaddingHelpers.startPadding(contentPadding, layoutDirection)
            val endPadding = PaddingHelpers.endPadding(contentPadding, layoutDirection)
            // Icons already take part of the horizontal padding.
            val paddedModifier = PaddingHelpers.paddingWithDefaults(
                companion,
                if (leading != null) (startPadding - androidx.compose.material.p.b).coerceAtLeast(0f) else startPadding,
                0f,
                if (trailing != null) (endPadding - androidx.compose.material.p.b).coerceAtLeast(0f) else endPadding,
                0f,
                10,
            )
            // The placeholder gets no node of its own. Its group is closed after the if/else, and
            // that one endReplaceGroup serves both branches.
            if (placeholder != null) {
                c.startReplaceGroup(1338367152)
                // placeholder is slot 2 (bits 7 to 9). shr 3 with mask 0x70 moves it into bits 4
                // to 6, the callee's second slot, because its first slot holds the Hint modifier
                // passed in.
                placeholder.invoke(LayoutIds.withId(companion, "Hint").o(paddedModifier), c, dirty shr 3 and 0x70)
            } else {
                c.startReplaceGroup(1302508491)
            }
            c.endReplaceGroup()
            val textFieldModifier = LayoutIds.withId(companion, "TextField").o(paddedModifier)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val textFieldPolicy = unnamed.ComposeCalls.boxMeasurePolicy(topStart, true)
            val textFieldKeyHash = c.compoundKeyHash
            val textFieldLocalValues = c.currentCompositionLocalMap
            val textFieldMaterialized = c.materialize(textFieldModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            unnamed.UpdaterUtils.set(c, textFieldPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(c, textFieldLocalValues, setLocalValues)
            if (c.inserting || c.rememberedValue() != textFieldKeyHash) {
                unnamed.UpdaterUtils.set(c, textFieldKeyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(c, textFieldMaterialized, setModifier)
            // innerTextField is slot 1 (bits 4 to 6), and shr 3 with 0xe puts it in the callee's
            // first slot. It is the only child of the TextField box, whose box policy gets true
            // where the icon and label boxes get false.
            innerTextField.invoke(c, dirty shr 3 and 0xe)
            // Closes the TextField box only; the outer node stays open so the label is still added
            // to it.
            c.endNode()
            if (label != null) {
                c.startReplaceGroup(1338685429)
                val labelModifier = LayoutIds.withId(companion, "Label")
                val labelPolicy = unnamed.ComposeCalls.boxMeasurePolicy(topStart, false)
                val labelKeyHash = c.compoundKeyHash
                val labelLocalValues = c.currentCompositionLocalMap
                val labelMaterialized = c.materialize(labelModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                unnamed.UpdaterUtils.set(c, labelPolicy, setMeasurePolicy)
                unnamed.UpdaterUtils.set(c, labelLocalValues, setLocalValues)
                if (c.inserting || c.rememberedValue() != labelKeyHash) {
                    unnamed.UpdaterUtils.set(c, labelKeyHash, setKeyHash)
                }
                unnamed.UpdaterUtils.set(c, labelMaterialized, setModifier)
                // label is slot 3 (bits 10 to 12), shifted by 9 into the callee's first slot.
                GroupContent.invokeAndEnd(dirty shr 9 and 0xe, label, c, true, false)
            } else {
                c.startReplaceGroup(1302508491)
                c.endReplaceGroup()
            }
            // Closes the outer node, so every tagged child above belongs to the one layout
            // measured by measurePolicy.
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        // When a scope is returned, it receives a lambda holding every argument and the original
        // changed mask, so this call can recompose by itself.
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(TextFieldLayoutRestart(
                modifier,
                innerTextField,
                placeholder,
                label,
                leading,
                trailing,
                labelProgress,
                onTextLayout,
                content,
                contentPadding,
                changed,
            ))
        }
    }

    /**
     * Returns the tallest of the placeholder height, the label height and the padded content
     * column, clamped with maxLabelHeight. For example, if topPaddingOffset is 16, the main
     * content is 24 and the bottom padding times density is 16, the column rounds to 56. That
     * beats a placeholder of 30 and a label of 20, so 56 is passed to constrainHeight.
     */
    fun measureMinHeight(
        placeholderHeight: Int,
        labelHeight: Int,
        prefixHeight: Int,
        suffixHeight: Int,
        inputHeight: Int,
        constraintHeight: Float,
        maxLabelHeight: Long,
        density: Float,
        contentPadding: TextFieldPadding,
    ): Int {
        val mainContentHeight = maxOf(
            prefixHeight,
            inputHeight,
            Interpolation.lerpInt(constraintHeight, suffixHeight, 0),
        )
        // Padding values are multiplied by density before they are added to the integer heights.
        val topPadding = contentPadding.top() * density
        val centerLine = maxOf(topPadding, suffixHeight / 2f)
        // Interpolation.lerp blends the scaled top padding toward centerLine using
        // constraintHeight. centerLine is never below that padding nor below half of suffixHeight;
        // for example, a padding of 16 and a suffixHeight of 40 give 20.
        val topPaddingOffset = Interpolation.lerp(topPadding, centerLine, constraintHeight)
        return ConstraintsHelper.constrainHeight(
            maxOf(
                placeholderHeight,
                labelHeight,
                (
                    topPaddingOffset +
                        mainContentHeight +
                        contentPadding.bottom() * density
                    ).roundToInt(),
            ),
            maxLabelHeight,
        )
    }

    /**
     * Returns the larger of two candidates, clamped with maxLabelWidth. The first is the widest of
     * the input, the lerpInt term and the label, plus prefix and suffix. The second is the
     * placeholder plus the scaled horizontal padding, multiplied by widthApproximatingConstant.
     * For example, input 100, label 80, a lerpInt term of at most 100, and prefix and suffix of 10
     * each give 120. A placeholder of 50 with paddings of 8 and 8 at density 2 and a constant of 1
     * gives 82, so 120 wins.
     */
    fun measureMinWidth(
        prefixWidth: Int,
        suffixWidth: Int,
        inputWidth: Int,
        placeholderWidth: Int,
        labelWidth: Int,
        widthApproximatingConstant: Float,
        maxLabelWidth: Long,
        density: Float,
        contentPadding: TextFieldPadding,
    ): Int {
        // Both sides are read for left-to-right, and only their sum is used, so the result does
        // not vary with layout direction.
        val leftPadding = contentPadding.left(LayoutDirection.Ltr)
        val min = maxOf(
            maxOf(
                inputWidth,
                Interpolation.lerpInt(widthApproximatingConstant, placeholderWidth, 0),
                labelWidth,
            ) +
                prefixWidth +
                suffixWidth,
            (
                (
                    placeholderWidth +
                        (contentPadding.right(LayoutDirection.Ltr) + leftPadding) * density
                    ) * widthApproximatingConstant
                ).roundToInt(),
        )
        return ConstraintsHelper.constrainWidth(min, maxLabelWidth)
    }

    const val ContentPadding = 4f

    init {
        Dimensions.fromInt(8)
    }
}
