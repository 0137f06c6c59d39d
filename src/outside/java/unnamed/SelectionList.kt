/*
 * Draws a small segmented chooser of at most four text options. SelectionList trims the items,
 * reads the font scale and passes the rest unchanged to SelectionRow for side-by-side segments or
 * to SelectionColumn for stacked ones. Both layouts build one clickable box per label with the
 * same corner rule, a raised draw order while pressed, an accent border and tint on the selected
 * index, and a divider between neighbours. A tap calls onItemSelect with the item's index and
 * label. The selection is not stored here, so the caller must pass the new selectedIndex back in
 * for the highlight to move.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Stacked layout: a full-width column with one box per label and a horizontal divider after every
 * box but the last. A null or out-of-range selectedIndex highlights nothing, because no index
 * equals it.
 */
fun SelectionColumn(
    items: ItemList,
    selectedIndex: Int?,
    onItemSelect: (Int, String) -> Unit,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-809502391)
    var dirty: Int
    // Each parameter owns a three-bit slot in changed: items bits 1-3, selectedIndex 4-6,
    // onItemSelect 7-9, a constant 10-12 and modifier 13-15. When the caller left a slot at zero,
    // it is filled here, shifted into place, with 4 if the composer saw a different value and 2 if
    // it saw the same one.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(items)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(selectedIndex)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onItemSelect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // This slot is filled by comparing the constant true, not a parameter of this function.
        dirty = dirty or (if (restartComposer.changed(true)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the low bit of each of the five slots; 9362 (0x2492) means every slot
    // reads same and bit 0 is clear. Example: a caller passing 0 with nothing different yields
    // 2|16|128|1024|8192 = 9362, so the body may be skipped and only skipToGroupEnd runs.
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // A null modifier falls back to the empty Modifier, and the column always fills the
        // available width.
        val columnModifier = (modifier ?: Modifier).fillMaxWidth(1f)
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, restartComposer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = restartComposer.materialize(columnModifier)
        val constructor = ComposeUiNode.Constructor
        // The layout node is created only while inserting and reused otherwise. Its measure
        // policy, locals, key hash and modifier are applied before any child is emitted, and
        // endNode at the end closes it.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(restartComposer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(restartComposer, materialized, ComposeUiNode.SetModifier)
        // Values remembered inside this loop are matched by position, so item i reuses the
        // interaction source and click lambda remembered for item i on the previous pass.
        restartComposer.startReplaceGroup(627793307)
        items.forEachIndexed { index, label ->
            var interactionValue = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (interactionValue == empty) {
                interactionValue = unnamed.ComposeCalls.rememberMutableInteractionSource(restartComposer)
            }
            val interactionSource = interactionValue as UserInteractionSource
            val isPressed = unnamed.ComposeCalls.collectIsPressedAsState(interactionSource, restartComposer, 6)
            // only the outer corners of the first and last item are rounded
            val topStart = if (index == 0) 8f else 0f
            val topEnd = if (index == 0) 8f else 0f
            val bottomEnd = if (index == items.size - 1) 8f else 0f
            val bottomStart = if (index == items.size - 1) 8f else 0f
            // With three items, item 0 gets 8,8,0,0 and item 2 gets 0,0,8,8 in topStart, topEnd,
            // bottomEnd, bottomStart order, while item 1 stays square. A single item gets 8 on all
            // four corners because it is both first and last.
            val shape = CornerShapes.rounded(topStart, topEnd, bottomEnd, bottomStart)
            val modifierCompanion = Modifier.Companion
            // Each box is at least 48 high and full width. Its background uses the item's shape so
            // the rounded corners show.
            val sizedModifier = SizeModifiers.defaultMinSize(modifierCompanion, 0f, 48f, 1).fillMaxWidth(1f)
            val theme = ThemeLocals.LocalThemeValues
            // While pressed, the box gets zIndex 1 so its ripple draws over its neighbours. The
            // ripple is attached here through indication; the clickable further down is given
            // SilentIndication instead.
            val itemModifier = IndicationModifiers.indication(
                LayerModifiers.zIndex(
                    BackgroundModifiers.background(sizedModifier, restartComposer.consume(theme).colors.itemBackground, shape),
                    if (isPressed.value) 1f else 0f
                ),
                interactionSource,
                Ripples.ripple(0f, 7, 0L, false)
            )
            val selectionModifier: Modifier
            // Each branch opens its own keyed group, so the semantics block remembered in the
            // selected branch is found only while this item is the selected one. Unselected items
            // add the empty modifier.
            if (selectedIndex == null || index != selectedIndex) {
                restartComposer.startReplaceGroup(-416111987)
                restartComposer.endReplaceGroup()
                selectionModifier = modifierCompanion
            } else {
                restartComposer.startReplaceGroup(-416115714)
                // The selected item gets a 2-wide accent border that follows the item's shape,
                // over the accent colour at 6% alpha drawn as a plain rectangle.
                val selectedBackground = BackgroundModifiers.background(
                    BorderModifiers.border(modifierCompanion, 2f, restartComposer.consume(theme).colors.accent, shape),
                    ColorTints.withAlpha(0.06f, restartComposer.consume(theme).colors.accent),
                    androidx.compose.ui.graphics.RectangleShape
                )
                // The semantics block is created once for the selected item and then reused, so
                // recompositions do not allocate a new one.
                var semanticsValue = restartComposer.rememberedValue()
                if (semanticsValue == empty) {
                    semanticsValue = SelectedItemSemantics(0)
                    restartComposer.updateRememberedValue(semanticsValue)
                }
                @Suppress("UNCHECKED_CAST")
                selectionModifier = SemanticsModifiers.semantics(selectedBackground, false, semanticsValue as Function1<Any?, Unit>)
                restartComposer.endReplaceGroup()
            }
            val decoratedModifier = itemModifier.o(selectionModifier)
            restartComposer.startReplaceGroup(-14467190)
            // The click lambda is rebuilt when onItemSelect's slot reads different (bits 7-9 equal
            // 4<<6 = 256) or when index or label changed. Example: a parent passing a new lambda
            // instance makes every item rebuild its click.
            val clickChanged = ((dirty and 0x380) == 256) or restartComposer.changed(index) or restartComposer.changed(label)
            var clickValue = restartComposer.rememberedValue()
            if (clickChanged || clickValue == empty) {
                clickValue = OnColumnItemClick(onItemSelect, index, label)
                restartComposer.updateRememberedValue(clickValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickValue as () -> Unit
            // The clickable shares the remembered interaction source, so the presses it reports
            // drive isPressed above.
            val clickModifier = ClickableModifiers.clickable(modifierCompanion, interactionSource, SilentIndication.instance, false, null, onClick, 28)
            restartComposer.endReplaceGroup()
            val boxModifier = decoratedModifier.o(clickModifier)
            val boxPolicy = BoxLayouts.measurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
            val boxLocalMap = restartComposer.currentCompositionLocalMap
            val boxMaterialized = restartComposer.materialize(boxModifier)
            val boxConstructor = ComposeUiNode.Constructor
            // Each item is a box node emitted with the same create-or-reuse order as the column.
            // It is closed by endNode once its text is emitted.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(boxConstructor)
            } else {
                restartComposer.useNode()
            }
            unnamed.UpdaterUtils.set(restartComposer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(restartComposer, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(restartComposer, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(restartComposer, boxMaterialized, ComposeUiNode.SetModifier)
            // Text colour and body style are read from theme locals on every pass, so a theme
            // change restyles the labels without new arguments.
            val textColor = restartComposer.consume(theme).colors.text
            val textStyle = restartComposer.consume(TypographyLocals.LocalAppTypography).bodyText
            unnamed.ComposeCalls.Text(
                label, unnamed.ComposeCalls.padding(modifierCompanion, 8f, 0f, 2), textColor, 0L, null, null, 0L,
                TextAlignValue(3), 0L, 2, false, 1, 0, null, textStyle, restartComposer, 48, 24960, 109560
            )
            restartComposer.endNode()
            // A divider follows every item except the last. The two keyed groups keep the slot
            // layout separate whether or not a divider is emitted.
            if (index != items.lastIndex) {
                restartComposer.startReplaceGroup(-13528913)
                Dividers.horizontalDivider(null, 0L, restartComposer, 0, 3)
            } else {
                restartComposer.startReplaceGroup(-22944419)
            }
            restartComposer.endReplaceGroup()
        }
        // The loop group and then the column node are closed in the reverse of their opening
        // order, which keeps the composer's groups balanced.
        restartComposer.endReplaceGroup()
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    // A scope comes back only when the body read something that can invalidate it. The restart
    // object then replays this function with the same arguments and the caller's original changed
    // bits.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(SelectionColumnRestart(items, selectedIndex, onItemSelect, modifier, changed))
    }
}

/**
 * Side-by-side layout: segments share the width equally and are separated by vertical dividers.
 * Null or out-of-range selectedIndex highlights nothing.
 */
fun SelectionRow(
    items: ItemList,
    selectedIndex: Int?,
    onItemSelect: (Int, String) -> Unit,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(324948939)
    var dirty: Int
    // The slots follow the same scheme as SelectionColumn: any slot the caller left at zero is
    // filled from the composer's comparisons.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(items)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(selectedIndex)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onItemSelect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changed(true)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 16384 else 8192)
    }
    // The skip test is the same as the column's: 9362 means all five slots read same.
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The row takes IntrinsicSize.Min height, so each full-height divider stretches to the
        // tallest segment instead of an unbounded height.
        val rowModifier = IntrinsicSizeModifiers.height((modifier ?: Modifier).fillMaxWidth(1f), IntrinsicSize.Min)
        val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, restartComposer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = restartComposer.materialize(rowModifier)
        val constructor = ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(restartComposer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(restartComposer, materialized, ComposeUiNode.SetModifier)
        restartComposer.startReplaceGroup(1996671822)
        items.forEachIndexed { index, label ->
            var interactionValue = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (interactionValue == empty) {
                interactionValue = unnamed.ComposeCalls.rememberMutableInteractionSource(restartComposer)
            }
            val interactionSource = interactionValue as UserInteractionSource
            val isPressed = unnamed.ComposeCalls.collectIsPressedAsState(interactionSource, restartComposer, 6)
            // only the outer corners of the first and last item are rounded
            val topStart = if (index == 0) 8f else 0f
            val topEnd = if (index == items.size - 1) 8f else 0f
            val bottomEnd: Float
            var bottomStart: Float
            if (index == items.size - 1) {
                bottomEnd = 8f
                bottomStart = 0f
            } else {
                bottomStart = 0f
                bottomEnd = 0f
            }
            // This runs after the last-item branch, so a single item that is both first and last
            // still rounds its bottom-start corner.
            if (index == 0) {
                bottomStart = 8f
            }
            // Example with two items, in topStart, topEnd, bottomEnd, bottomStart order: item 0
            // gets 8,0,0,8 and item 1 gets 0,8,8,0.
            val shape = CornerShapes.rounded(topStart, topEnd, bottomEnd, bottomStart)
            val modifierCompanion = Modifier.Companion
            // Only a 48 minimum height is set here. Unlike the column, the width is not filled but
            // comes from the weight added next.
            val minHeightModifier = SizeModifiers.defaultMinSize(modifierCompanion, 0f, 48f, 1)
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // equal weight for every item
            val weightedModifier = minHeightModifier.o(WeightModifierElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val theme = ThemeLocals.LocalThemeValues
            val itemModifier = IndicationModifiers.indication(
                LayerModifiers.zIndex(
                    BackgroundModifiers.background(weightedModifier, restartComposer.consume(theme).colors.itemBackground, shape),
                    if (isPressed.value) 1f else 0f
                ),
                interactionSource,
                Ripples.ripple(0f, 7, 0L, false)
            )
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val selectionModifier: Modifier
            // Unselected segments add the empty modifier inside their own keyed group, as in the
            // column.
            if (selectedIndex == null || index != selectedIndex) {
                restartComposer.startReplaceGroup(-1249225699)
                restartComposer.endReplaceGroup()
                selectionModifier = modifierCompanion
            } else {
                restartComposer.startReplaceGroup(-1249229426)
                val selectedBackground = BackgroundModifiers.background(
                    BorderModifiers.border(modifierCompanion, 2f, restartComposer.consume(theme).colors.accent, shape),
                    ColorTints.withAlpha(0.06f, restartComposer.consume(theme).colors.accent),
                    rectangle
                )
                var semanticsValue = restartComposer.rememberedValue()
                if (semanticsValue == empty) {
                    semanticsValue = SelectedRowItemSemantics()
                    restartComposer.updateRememberedValue(semanticsValue)
                }
                @Suppress("UNCHECKED_CAST")
                selectionModifier = SemanticsModifiers.semantics(selectedBackground, false, semanticsValue as Function1<Any?, Unit>)
                restartComposer.endReplaceGroup()
            }
            val decoratedModifier = itemModifier.o(selectionModifier)
            restartComposer.startReplaceGroup(-71188486)
            // The click lambda is rebuilt under the same rule as the column: a new onItemSelect,
            // index or label.
            val clickChanged = ((dirty and 0x380) == 256) or restartComposer.changed(index) or restartComposer.changed(label)
            var clickValue = restartComposer.rememberedValue()
            if (clickChanged || clickValue == empty) {
                clickValue = OnRowItemClick(onItemSelect, index, label)
                restartComposer.updateRememberedValue(clickValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickValue as () -> Unit
            val clickModifier = ClickableModifiers.clickable(modifierCompanion, interactionSource, SilentIndication.instance, false, null, onClick, 28)
            restartComposer.endReplaceGroup()
            val boxModifier = decoratedModifier.o(clickModifier)
            val boxPolicy = BoxLayouts.measurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
            val boxLocalMap = restartComposer.currentCompositionLocalMap
            val boxMaterialized = restartComposer.materialize(boxModifier)
            val boxConstructor = ComposeUiNode.Constructor
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(boxConstructor)
            } else {
                restartComposer.useNode()
            }
            unnamed.UpdaterUtils.set(restartComposer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(restartComposer, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(restartComposer, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(restartComposer, boxMaterialized, ComposeUiNode.SetModifier)
            val textColor = restartComposer.consume(theme).colors.text
            val textStyle = restartComposer.consume(TypographyLocals.LocalAppTypography).bodyText
            unnamed.ComposeCalls.Text(
                label, unnamed.ComposeCalls.padding(modifierCompanion, 8f, 0f, 2), textColor, 0L, null, null, 0L,
                TextAlignValue(3), 0L, 2, false, 1, 0, null, textStyle, restartComposer, 48, 24960, 109560
            )
            restartComposer.endNode()
            // The divider is emitted only between segments, never after the last. The two keyed
            // groups keep the slot layout distinct either way.
            if (index != items.lastIndex) {
                restartComposer.startReplaceGroup(-70244195)
                // vertical divider between items
                BoxLayouts.box(
                    BackgroundModifiers.background(
                        modifierCompanion.width(1f.dp).o(SizeModifiers.FillMaxHeightModifier),
                        restartComposer.consume(theme).colors.divider,
                        rectangle
                    ),
                    restartComposer,
                    0
                )
            } else {
                restartComposer.startReplaceGroup(-76376243)
            }
            restartComposer.endReplaceGroup()
        }
        restartComposer.endReplaceGroup()
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    // As in the column, the restart object replays this function with its original arguments when
    // the scope is invalidated.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(SelectionRowRestart(items, selectedIndex, onItemSelect, modifier, changed))
    }
}

/**
 * Entry point: shows at most the first four items and picks the layout by font scale.
 * selectedIndex is passed through unchanged, so a value of 4 or more highlights nothing.
 */
fun SelectionList(
    items: ItemList,
    selectedIndex: Int?,
    onItemSelect: (Int, String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    var isEnabled = enabled
    val restartComposer = composer!!.startRestartGroup(14257545)
    // items and selectedIndex are always compared here and ORed into changed. 0x6000 sets the two
    // low bits of the modifier slot, so the skip test treats modifier as unchanged. The
    // onItemSelect slot (bits 7-9) comes only from the caller.
    val dirty = (if (restartComposer.changed(items)) 4 else 2) or changed or (if (restartComposer.changed(selectedIndex)) 32 else 16) or 0x6000
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The children receive the items slot as zero, since only bits 4-9 are forwarded, so they
        // compare this trimmed list themselves.
        val visibleItems = PersistentLists.toPersistentList(items.take(4))
        // side by side at normal font scale, stacked when the text is enlarged
        if (restartComposer.consume(androidx.compose.ui.platform.LocalDensity).fontScale <= 1f) {
            restartComposer.startReplaceGroup(-454857907)
            // (dirty and 0x3f0) forwards the selectedIndex and onItemSelect slots. 0x6c00 puts
            // pattern 3 into the children's constant and modifier slots, so their skip tests treat
            // both as unchanged. Example: fontScale 1.0 gives a row and 1.15 gives a column.
            SelectionRow(visibleItems, selectedIndex, onItemSelect, modifier, restartComposer, (dirty and 0x3f0) or 0x6c00)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-454681331)
            SelectionColumn(visibleItems, selectedIndex, onItemSelect, modifier, restartComposer, (dirty and 0x3f0) or 0x6c00)
            restartComposer.endReplaceGroup()
        }
        // enabled is not read while composing. After a pass that ran, the restart object receives
        // true instead of the argument.
        isEnabled = true
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(SelectionListRestart(items, selectedIndex, onItemSelect, modifier, isEnabled, changed))
    }
}
