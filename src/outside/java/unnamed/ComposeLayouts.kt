/*
 * Composes three layouts directly against the Composer API. One is a weighted node that holds
 * optional title and body slots, each in its own padded, tagged box. Another is a surface whose
 * content is built from those slots and buttons, and the third is a container whose measure policy
 * follows two spacing values. Each function opens a restart group, folds change bits into its
 * flags, lets shouldExecute skip the body, and emits nodes by setting measure policy, composition
 * locals, compound key hash and modifier in that order. Each then re-registers itself to recompose
 * with the same arguments and bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ComposeLayouts")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.layout.MeasurePolicy

/**
 * titlePadding and textPadding share their first three values and differ only in the fourth (0
 * versus 28) and in the trailing int (10 versus 2) passed to the padding helper.
 */
@JvmField
val titlePadding: Modifier = unnamed.ComposeCalls.padding(Modifier,  24f,  0.0f,  24f,  0.0f,  10)

@JvmField
val textPadding: Modifier = unnamed.ComposeCalls.padding(Modifier,  24f,  0.0f,  24f,  28f,  2)

@JvmField
val largeSize: Long = PackedValueFactory.pack(40)

@JvmField
val mediumSize: Long = PackedValueFactory.pack(36)

@JvmField
val smallSize: Long = PackedValueFactory.pack(38)

fun titleAndText(
    title: Function2<Composer, Int, Unit>?,
    bodyText: Function2<Composer, Int, Unit>?,
    composer: Composer?,
    i: Int
) {
    // Key 1213983107 names this restart group; it has to stay the same on every composition so the
    // composer can match stored slots.
    val composerImplB = composer!!.startRestartGroup(1213983107)
    // Folds change bits for both slots into the caller's flags: title adds 32 when changedInstance
    // sees a new lambda and 16 otherwise, and bodyText adds 256 or 128 the same way.
    val i2 = i or (if (composerImplB.changedInstance(title)) 32 else 16) or (if (composerImplB.changedInstance(bodyText)) 256 else 128)
    // 0x93 keeps bits 0, 1, 4 and 7, and skipping is possible only when the result is 146, meaning
    // bits 1, 4 and 7 are set and bit 0 is clear. Example: i = 2 with neither lambda changed gives
    // 146, while the restart path passes i or 1, making 147, so the first argument is true.
    if (composerImplB.shouldExecute((i2 and 0x93) != 146, i2 and 1)) {
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        val weight = WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false)
        // TitleTextMeasurePolicy.INSTANCE is stored once, while the slot still holds
        // Composer.Empty on first composition, and is read back from the slot afterwards.
        var objY = composerImplB.rememberedValue()
        if (objY === Composer.Empty) {
            objY = TitleTextMeasurePolicy.INSTANCE
            composerImplB.updateRememberedValue(objY)
        }
        val measurePolicy = objY as MeasurePolicy
        val compositeKeyHash = composerImplB.compoundKeyHash
        val persistentCompositionLocalMapT = composerImplB.currentCompositionLocalMap
        val modifier2C = composerImplB.materialize(weight)
        val function0 = ComposeUiNode.Constructor
        // A node is created while inserting and reused otherwise; the setters after it read and
        // write slots by position, so their order must stay the same on every composition.
        composerImplB.startReusableNode()
        if (composerImplB.inserting) {
            composerImplB.createNode(function0)
        } else {
            composerImplB.useNode()
        }
        val function2 = ComposeUiNode.SetMeasurePolicy
        unnamed.UpdaterUtils.set(composerImplB, measurePolicy, function2)
        val function22 = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(composerImplB, persistentCompositionLocalMapT, function22)
        val function23 = ComposeUiNode.SetCompositeKeyHash
        if (composerImplB.inserting || composerImplB.rememberedValue() != compositeKeyHash) {
            CompositeKeyHashSetter.apply(compositeKeyHash, composerImplB, compositeKeyHash, function23)
        }
        val function24 = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(composerImplB, modifier2C, function24)
        val topStart = AlignmentFunction.Companion.TopStart
        val start = AlignmentFunction.Companion.Start
        // Separate replace-group keys for the null and present cases let the composer tell the two
        // shapes apart, so adding or dropping the title replaces only this group.
        if (title == null) {
            composerImplB.startReplaceGroup(1809237538)
            composerImplB.endReplaceGroup()
        } else {
            composerImplB.startReplaceGroup(1809237539)
            val modifier2Withmodifier = ModelPreloadErrorListener.withTag(titlePadding, "title")
                .o(HorizontalAlignmentModifier(start))
            val measurePolicyD = BoxMeasurePolicy.of(topStart, false)
            val compositeKeyHash2 = composerImplB.compoundKeyHash
            val persistentCompositionLocalMapT2 = composerImplB.currentCompositionLocalMap
            val modifier2C2 = composerImplB.materialize(modifier2Withmodifier)
            composerImplB.startReusableNode()
            if (composerImplB.inserting) {
                composerImplB.createNode(function0)
            } else {
                composerImplB.useNode()
            }
            unnamed.UpdaterUtils.set(composerImplB, measurePolicyD, function2)
            unnamed.UpdaterUtils.set(composerImplB, persistentCompositionLocalMapT2, function22)
            if (composerImplB.inserting || composerImplB.rememberedValue() != compositeKeyHash2) {
                CompositeKeyHashSetter.apply(compositeKeyHash2, composerImplB, compositeKeyHash2, function23)
            }
            unnamed.UpdaterUtils.set(composerImplB, modifier2C2, function24)
            // The title lambda runs with changed flags 0 inside the box node, so its content
            // becomes that node's children before endNode closes it.
            title.invoke(composerImplB, 0)
            composerImplB.endNode()
            composerImplB.endReplaceGroup()
        }
        if (bodyText == null) {
            composerImplB.startReplaceGroup(1809370342)
            composerImplB.endReplaceGroup()
        } else {
            composerImplB.startReplaceGroup(1809370343)
            val modifier2Withmodifier2 = ModelPreloadErrorListener.withTag(textPadding, "text")
                .o(HorizontalAlignmentModifier(start))
            val measurePolicyD2 = BoxMeasurePolicy.of(topStart, false)
            val compositeKeyHash3 = composerImplB.compoundKeyHash
            val persistentCompositionLocalMapT3 = composerImplB.currentCompositionLocalMap
            val modifier2C3 = composerImplB.materialize(modifier2Withmodifier2)
            composerImplB.startReusableNode()
            if (composerImplB.inserting) {
                composerImplB.createNode(function0)
            } else {
                composerImplB.useNode()
            }
            unnamed.UpdaterUtils.set(composerImplB, measurePolicyD2, function2)
            unnamed.UpdaterUtils.set(composerImplB, persistentCompositionLocalMapT3, function22)
            if (composerImplB.inserting || composerImplB.rememberedValue() != compositeKeyHash3) {
                CompositeKeyHashSetter.apply(compositeKeyHash3, composerImplB, compositeKeyHash3, function23)
            }
            unnamed.UpdaterUtils.set(composerImplB, modifier2C3, function24)
            bodyText.invoke(composerImplB, 0)
            composerImplB.endNode()
            composerImplB.endReplaceGroup()
        }
        composerImplB.endNode()
    } else {
        composerImplB.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, the stored lambda recomposes this function with the
    // same slots and i or 1, the bit that makes the skip test above pass through.
    val scopeUpdateScopeA0 = composerImplB.endRestartGroup()
    if (scopeUpdateScopeA0 != null) {
        scopeUpdateScopeA0?.updateScope({ composer2: Composer, _: Int ->
            titleAndText(title, bodyText, composer2, i or 1)
        })
    }
}

fun styledSurface(
    buttons: Function2<Composer, Int, Unit>,
    modifier: Modifier?,
    title: Function2<Composer, Int, Unit>?,
    bodyText: Function2<Composer, Int, Unit>?,
    shape: OutlineFactory?,
    containerColor: Long,
    contentColor: Long,
    composer: Composer?,
    i: Int
) {
    val composerImplB = composer!!.startRestartGroup(1945098332)
    // Each argument owns a 3-bit field above bit 0, and the higher of its two bits marks a change:
    // buttons adds 4 or 2, modifier 32 or 16, and so on up to contentColor with 1048576 or 524288.
    val i2 = i or (if (composerImplB.changedInstance(buttons)) 4 else 2) or (if (composerImplB.changed(modifier)) 32 else 16) or
        (if (composerImplB.changedInstance(title)) 256 else 128) or (if (composerImplB.changedInstance(bodyText)) 2048 else 1024) or
        (if (composerImplB.changed(shape)) 16384 else 8192) or (if (composerImplB.changed(containerColor)) 131072 else 65536) or
        (if (composerImplB.changed(contentColor)) 1048576 else 524288)
    // 0x92493 keeps bit 0 plus the unchanged bit of all seven fields; equality with 599186 (every
    // unchanged bit set, bit 0 clear) is the only case where the body may be skipped.
    if (composerImplB.shouldExecute((0x92493 and i2) != 599186, i2 and 1)) {
        composerImplB.startDefaults()
        if ((i and 1) != 0 && !composerImplB.defaultsInvalid) {
            composerImplB.skipToGroupEnd()
        }
        composerImplB.endDefaults()
        val content = unnamed.ComposableLambdas2.rememberComposableLambda(802957984, StyledSurfaceContent(title, bodyText, buttons), composerImplB)
        val i3 = i2 shr 9
        // Repacks change fields for SurfaceLayout.surface: shr 3 with mask 0xe moves modifier's
        // field to the first slot, and i3 with masks 0x70, 0x380 and 0x1c00 moves shape,
        // containerColor and contentColor into the next three. Example: a changed shape sets
        // 16384, which becomes 32 after shr 9 and falls inside 0x70. The constant 0x180000 and the
        // trailing 48 are fixed.
        SurfaceLayout.surface(
            modifier, shape, containerColor, contentColor, 0.0f, content, composerImplB,
            ((i2 shr 3) and 0xe) or 0x180000 or (i3 and 0x70) or (i3 and 0x380) or (i3 and 0x1c00),
            48
        )
    } else {
        composerImplB.skipToGroupEnd()
    }
    val scopeUpdateScopeA0 = composerImplB.endRestartGroup()
    if (scopeUpdateScopeA0 != null) {
        scopeUpdateScopeA0?.updateScope({ composer2: Composer, _: Int ->
            styledSurface(buttons, modifier, title, bodyText, shape, containerColor, contentColor, composer2, i or 1)
        })
    }
}

fun paddedContainer(
    horizontalArrangement: Float,
    verticalArrangement: Float,
    content: ComposableLambda,
    composer: Composer?,
    changed: Int
) {
    val composerImplB = composer!!.startRestartGroup(1271829505)
    // Uses the caller's changed flags as given, with no per-argument bits added, so the 0x93 and
    // 146 test here sees only what the caller passed.
    if (composerImplB.shouldExecute((changed and 0x93) != 146, changed and 1)) {
        // The non-short-circuit or calls changed for both spacing values on every pass, so each
        // records its value and the slot layout stays the same whether or not the first one
        // changed.
        val spacingChanged = composerImplB.changed(horizontalArrangement) or composerImplB.changed(verticalArrangement)
        var objY = composerImplB.rememberedValue()
        if (spacingChanged || objY === Composer.Empty) {
            // Rebuilt whenever either spacing argument changes, so the stored policy follows the
            // current spacing.
            objY = FlowRowMeasurePolicy2(horizontalArrangement, verticalArrangement)
            composerImplB.updateRememberedValue(objY)
        }
        val measurePolicy = objY as MeasurePolicy
        val compositeKeyHash = composerImplB.compoundKeyHash
        val persistentCompositionLocalMapT = composerImplB.currentCompositionLocalMap
        val modifier2C = composerImplB.materialize(Modifier)
        val function0 = ComposeUiNode.Constructor
        composerImplB.startReusableNode()
        if (composerImplB.inserting) {
            composerImplB.createNode(function0)
        } else {
            composerImplB.useNode()
        }
        unnamed.UpdaterUtils.set(composerImplB, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImplB, persistentCompositionLocalMapT, ComposeUiNode.SetResolvedCompositionLocals)
        val function2 = ComposeUiNode.SetCompositeKeyHash
        if (composerImplB.inserting || composerImplB.rememberedValue() != compositeKeyHash) {
            CompositeKeyHashSetter.apply(compositeKeyHash, composerImplB, compositeKeyHash, function2)
        }
        unnamed.UpdaterUtils.set(composerImplB, modifier2C, ComposeUiNode.SetModifier)
        // No endNode follows in this function; the open node is left to
        // ComposeContent.invokeAndEndNode, which receives 6, the content lambda and true.
        ComposeContent.invokeAndEndNode(6, content, composerImplB, true)
    } else {
        composerImplB.skipToGroupEnd()
    }
    val scopeUpdateScopeA0 = composerImplB.endRestartGroup()
    if (scopeUpdateScopeA0 != null) {
        scopeUpdateScopeA0?.updateScope({ composer2: Composer, _: Int ->
            paddedContainer(horizontalArrangement, verticalArrangement, content, composer2, changed or 1)
        })
    }
}
