/*
 * Draws a scrolling demo page for RallyIconButton: a framed section with an icon row and a tint
 * row, each ending in a clickable 48-unit preview, followed by the live button. Four remembered
 * states drive it: the chosen icon, the chosen tint, and two flags that open an icon picker or a
 * color palette list below the page. Clicking a preview raises its flag, and the picker writes the
 * choice back into state. Because that state is read during composition, the page then recomposes.
 * The body works on the Composer directly, so every node's start, setup and endNode calls and
 * every group's start and end must stay paired and in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.rally.spectator.utils.SelectType
import androidx.compose.runtime.Composable
import net.quarotro.rally.components.RallyIconButton
import androidx.compose.ui.Alignment as AlignmentFunction
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import unnamed.ClickableModifier
import androidx.compose.ui.draw.clip
import unnamed.ColorPaletteList
import androidx.compose.ui.graphics.Color as ColorUtils2
import unnamed.RallyComposeCalls
import unnamed.RallyDimensions
import kotlinx.coroutines.CoroutineScope
import net.quarotro.rally.spectator.utils.Type
import unnamed.IconPicker
import unnamed.ResetStateAction
import unnamed.IconLabel
import unnamed.IconResources
import unnamed.insetsPadding
import unnamed.throwIllegalArgument
import unnamed.LocalColorPalette
import unnamed.LocalDimens
import unnamed.LocalAppTypography as LocalTypographyConfig
import androidx.compose.runtime.MutableState
import unnamed.ShapeFactory
import unnamed.sectionBackground
import androidx.compose.foundation.layout.LayoutWeightElement as WeightModifier
import androidx.compose.foundation.background

/**
 * The composer must be non-null; changed carries the caller's change bits, and with changed at 0
 * the composer may skip the body.
 */
public fun IconButton(
    composer: Composer?,
    changed: Int
) {
    // The restart group key must be the same on every composition of this function, or the
    // composer treats the content as new.
    val composerNotNull = composer!!.startRestartGroup(1653704946)

    // When the composer declines to execute, the else branch skips to the group end and keeps the
    // previous output.
    if (composerNotNull.shouldExecute(changed != 0, changed and 1)) {

        // Remembered slots are read in a fixed order, and Composer.Empty marks the first
        // composition, when a fresh state is stored; reordering or inserting slots above would
        // hand each read the wrong value.
        var iconPickerValue = composerNotNull.rememberedValue()
        if (iconPickerValue == Composer.Empty) {
            // Stays null until the launched effect fills in the theme's default icon.
            iconPickerValue = mutableStateOf(null)
            composerNotNull.updateRememberedValue(iconPickerValue)
        }
        val iconPickerState = iconPickerValue as MutableState<Int?>

        var showIconPickerValue = composerNotNull.rememberedValue()
        if (showIconPickerValue == Composer.Empty) {
            // Starts false, so the icon picker is closed.
            showIconPickerValue = mutableStateOf(false)
            composerNotNull.updateRememberedValue(showIconPickerValue)
        }
        val showIconPicker = showIconPickerValue as MutableState<Boolean>

        var tintColorValue = composerNotNull.rememberedValue()
        if (tintColorValue == Composer.Empty) {
            // A null tint falls back to the palette foreground wherever it is used below.
            tintColorValue = mutableStateOf(null)
            composerNotNull.updateRememberedValue(tintColorValue)
        }
        val tintColorState = tintColorValue as MutableState<ColorUtils2?>

        var showColorPickerValue = composerNotNull.rememberedValue()
        if (showColorPickerValue == Composer.Empty) {
            showColorPickerValue = mutableStateOf(false)
            composerNotNull.updateRememberedValue(showColorPickerValue)
        }
        val showColorPicker = showColorPickerValue as MutableState<Boolean>

        // Both defaults come from composition locals, so a theme change recomposes this body with
        // new values.
        val defaultIconIndex = composerNotNull.consume(LocalDimens).defaultIcon
        val currentTintColor = composerNotNull.consume(LocalColorPalette).foreground

        // Start from the theme's default icon and tint whenever those change
        val unit = Unit
        // The non-short-circuit or makes both changed calls run every time; skipping the second
        // would shift the slots the composer reads next.
        val keysChanged = composerNotNull.changed(defaultIconIndex) or composerNotNull.changed(currentTintColor)
        var initEffect = composerNotNull.rememberedValue()
        if (keysChanged || initEffect == Composer.Empty) {
            // Rebuilt when either key changes, so the lambda captures the current default icon and
            // foreground color.
            val effect: suspend CoroutineScope.() -> Unit = {
                iconPickerState.value = defaultIconIndex
                tintColorState.value = currentTintColor
            }
            initEffect = effect
            composerNotNull.updateRememberedValue(initEffect)
        }
        // Keyed on Unit, so the effect launches once when this body enters composition; during the
        // very first frame the icon and tint are still null.
        unnamed.ComposeCalls.LaunchedEffect(unit, initEffect as suspend CoroutineScope.() -> Unit, composerNotNull)

        // Scroll position starts at 0 and is remembered across recompositions.
        val scrollModifier = Modifier.fillMaxSize().verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composerNotNull, 0, 1))
        val sectionSpacing = 16f
        val paddedModifier = unnamed.ComposeCalls.padding(scrollModifier, sectionSpacing, 0.0f, 2).insetsPadding()
        val topArrangement = Arrangement.Top
        val startAlignment = AlignmentFunction.Companion.Start
        // Stacks children from the top, aligned to the start edge.
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(topArrangement, startAlignment, composerNotNull, 0)

        // The key hash, locals and materialized modifier are captured before startReusableNode, so
        // they belong to the node about to be emitted.
        val sectionIndex = composerNotNull.compositeKeyHashCode.hashCode()
        val sectionLocals = composerNotNull.currentCompositionLocalMap
        val sectionModifier = composerNotNull.materialize(paddedModifier)

        val uiNodeFactory = ComposeUiNode.Constructor
        // Opens the outer scroll column; the endNode just before the pickers closes it.
        composerNotNull.startReusableNode()

        // inserting is true on first composition, when a new layout node is created; afterwards
        // the existing node is reused and only the setters below update it.
        if (composerNotNull.inserting) {
            composerNotNull.createNode(uiNodeFactory)
        } else {
            composerNotNull.useNode()
        }

        // After the node is created or reused, its measure policy, locals, key hash and modifier
        // are pushed onto it in this order.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        unnamed.UpdaterUtils.set(
            composerNotNull,
            columnPolicy,
            setMeasurePolicy
        )

        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(
            composerNotNull,
            sectionLocals,
            setLocals
        )

        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        unnamed.UpdaterUtils.init(composerNotNull, sectionIndex, setKeyHash)

        val applyOnDeviceCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        unnamed.UpdaterUtils.reconcile(composerNotNull, applyOnDeviceCheck)

        val setModifier = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(
            composerNotNull,
            sectionModifier,
            setModifier
        )

        val baseModifier = Modifier.Companion
        // Top gap of one section spacing before the framed section.
        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(baseModifier, sectionSpacing), composerNotNull, 0)

        // The section background comes before the inner padding, so the background also fills the
        // padded area.
        val blackBackgroundModifier = unnamed.ComposeCalls.padding(composeWith(composerNotNull) { baseModifier.sectionBackground() }, sectionSpacing)
        val blackBackgroundColumnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(topArrangement, startAlignment, composerNotNull, 0)
        val componentNameKeyHash = composerNotNull.compositeKeyHashCode.hashCode()
        val componentNameLocals = composerNotNull.currentCompositionLocalMap
        val componentNameSectionModifier = composerNotNull.materialize(blackBackgroundModifier)
        // Inner column for the framed section; the second endNode after the tint row closes it.
        composerNotNull.startReusableNode()

        if (composerNotNull.inserting) {
            composerNotNull.createNode(uiNodeFactory)
        } else {
            composerNotNull.useNode()
        }

        unnamed.UpdaterUtils.set(
            composerNotNull,
            blackBackgroundColumnPolicy,
            setMeasurePolicy
        )

        unnamed.UpdaterUtils.set(
            composerNotNull,
            componentNameLocals,
            setLocals
        )

        unnamed.UpdaterUtils.set(composerNotNull, componentNameKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composerNotNull, applyOnDeviceCheck)

        unnamed.UpdaterUtils.set(
            composerNotNull,
            componentNameSectionModifier,
            setModifier
        )

        // Heading that names the component being demonstrated.
        RallyComposeCalls.ComponentCodeName("RallyIconButton", null, composerNotNull, 6, 2)
        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(baseModifier, sectionSpacing), composerNotNull, 0)

        val fullWidthModifier = baseModifier.fillMaxWidth(1.0f)
        val rowSpacing = 8f
        val iconRowModifier = unnamed.ComposeCalls.padding(fullWidthModifier, 0.0f, rowSpacing, 1)
        val startArrangement = Arrangement.Start
        val centerVertically = AlignmentFunction.Companion.CenterVertically
        // Row children start at the leading edge and are centered vertically, so the label and the
        // 48-unit preview line up.
        val spacedVerticalMeasurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(startArrangement, centerVertically, composerNotNull, 48)
        val iconRowKeyHash = composerNotNull.compositeKeyHashCode.hashCode()
        val iconRowLocals = composerNotNull.currentCompositionLocalMap
        val iconPickerCoreSectionModifier = composerNotNull.materialize(iconRowModifier)
        composerNotNull.startReusableNode()

        if (composerNotNull.inserting) {
            composerNotNull.createNode(uiNodeFactory)
        } else {
            composerNotNull.useNode()
        }

        unnamed.UpdaterUtils.set(
            composerNotNull,
            spacedVerticalMeasurePolicy,
            setMeasurePolicy
        )

        unnamed.UpdaterUtils.set(
            composerNotNull,
            iconRowLocals,
            setLocals
        )

        unnamed.UpdaterUtils.set(composerNotNull, iconRowKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composerNotNull, applyOnDeviceCheck)

        unnamed.UpdaterUtils.set(
            composerNotNull,
            iconPickerCoreSectionModifier,
            setModifier
        )

        val typographyLocal = LocalTypographyConfig
        val textStyle = composerNotNull.consume(typographyLocal).body
        // weight requires a positive value; with the constant 1.0 this check always passes.
        if (!(1.0f > 0.0)) {
            throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill lets the label take all the width the preview leaves, which pushes
        // the preview to the row's end.
        val textModifierChain = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        unnamed.ComposeCalls.Text(
            "Icon",
            textModifierChain,
            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerNotNull, 6, 0, 131068)

        // Both previews use this 48-unit square.
        val previewSize = 48f
        val iconBoxModifier = unnamed.ComposeCalls.size(baseModifier, previewSize)
        val cornerRadii = RallyDimensions.radius
        val iconCorner = cornerRadii.medium
        val tintCorner = cornerRadii.medium
        // Clipping before the border and clickable keeps the ripple and content inside the rounded
        // corner.
        val clickableLabelModifier = iconBoxModifier.clip(ShapeFactory.roundedShape(iconCorner))

        val borderWidth = 1.dp
        val borderedIconModifier = clickableLabelModifier.border(
            borderWidth,
            composerNotNull.consume(LocalColorPalette).border,
            ShapeFactory.roundedShape(tintCorner)
        )
        // Remembered once, because it only writes showIconPicker, itself a remembered state, so
        // the captured reference stays valid.
        var iconClickAction = composerNotNull.rememberedValue()
        if (iconClickAction == Composer.Empty) {
            iconClickAction = { showIconPicker.value = true }
            composerNotNull.updateRememberedValue(iconClickAction)
        }

        val clickableIconModifier = ClickableModifier.clickable(
            borderedIconModifier,
            false,
            null,
            null,
            iconClickAction as () -> Unit,
            15
        )

        // Centers the icon inside the preview square.
        val iconContainerMeasurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(AlignmentFunction.Companion.Center, false)
        val iconContainerKeyHash = composerNotNull.compositeKeyHashCode.hashCode()
        val iconContainerLocals = composerNotNull.currentCompositionLocalMap
        val iconContainerSectionModifier = composerNotNull.materialize(clickableIconModifier)

        composerNotNull.startReusableNode()

        if (composerNotNull.inserting) {
            composerNotNull.createNode(uiNodeFactory)
        } else {
            composerNotNull.useNode()
        }
        unnamed.UpdaterUtils.set(
            composerNotNull,
            iconContainerMeasurePolicy,
            setMeasurePolicy
        )

        unnamed.UpdaterUtils.set(
            composerNotNull,
            iconContainerLocals,
            setLocals
        )

        unnamed.UpdaterUtils.set(composerNotNull, iconContainerKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composerNotNull, applyOnDeviceCheck)

        unnamed.UpdaterUtils.set(
            composerNotNull,
            iconContainerSectionModifier,
            setModifier
        )

        // Reading the state here makes a later icon choice recompose this body; until the effect
        // has run the value is null and IconResources.empty is shown.
        val selectedIcon = iconPickerState.value
        // The tint is left at its default.
        composeWith(composerNotNull) { IconLabel(selectedIcon ?: IconResources.empty) }

        // Closes the preview box first, then the icon row.
        composerNotNull.endNode()
        composerNotNull.endNode()

        val tintRowModifier = unnamed.ComposeCalls.padding(baseModifier.fillMaxWidth(1.0f), 0.0f, rowSpacing, 1)
        val tintRowMeasurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(startArrangement, centerVertically, composerNotNull, 48)
        val tintRowKeyHash = composerNotNull.compositeKeyHashCode.hashCode()
        val tintRowLocals = composerNotNull.currentCompositionLocalMap
        val tintRowSectionModifier = composerNotNull.materialize(tintRowModifier)

        composerNotNull.startReusableNode()

        if (composerNotNull.inserting) {
            composerNotNull.createNode(uiNodeFactory)
        } else {
            composerNotNull.useNode()
        }

        unnamed.UpdaterUtils.set(
            composerNotNull,
            tintRowMeasurePolicy,
            setMeasurePolicy
        )

        unnamed.UpdaterUtils.set(
            composerNotNull,
            tintRowLocals,
            setLocals
        )

        unnamed.UpdaterUtils.set(composerNotNull, tintRowKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composerNotNull, applyOnDeviceCheck)

        unnamed.UpdaterUtils.set(
            composerNotNull,
            tintRowSectionModifier,
            setModifier
        )

        val adjustableTextStyle = composerNotNull.consume(typographyLocal).body
        if (!(1.0f > 0.0)) {
            throwIllegalArgument("invalid weight; must be greater than zero")
        }
        unnamed.ComposeCalls.Text(
            "Tint color",
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true),
            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, adjustableTextStyle, composerNotNull, 6, 0, 131068
        )

        // Same rounded, bordered 48-unit square as the icon preview, but with no inner layout.
        val clickableIconPickerLabel = unnamed.ComposeCalls.size(baseModifier, previewSize).clip(ShapeFactory.roundedShape(tintCorner)).border(
            borderWidth,
            composerNotNull.consume(LocalColorPalette).border,
            ShapeFactory.roundedShape(tintCorner)
        )

        // Null means no tint has been chosen yet, so the palette foreground is shown instead.
        val selectedTextColor = tintColorState.value

        val iconLabelPlaceable: ColorUtils2
        if (selectedTextColor == null) {
            // Each branch gets its own replace group with a distinct key, so switching between
            // null and a chosen color replaces that group's contents without mixing up their
            // slots.
            composerNotNull.startReplaceGroup(317172226)
            iconLabelPlaceable = composerNotNull.consume(LocalColorPalette).foreground
            composerNotNull.endReplaceGroup()
        } else {
            composerNotNull.startReplaceGroup(317171389)
            composerNotNull.endReplaceGroup()
            iconLabelPlaceable = selectedTextColor
        }

        // Fills the square with the tint, turning it into a color swatch; the rounded clip earlier
        // in the chain still shapes it.
        val staticIconLabelModifier = clickableIconPickerLabel.background(iconLabelPlaceable, RectangleShape)

        // Remembered once, like the icon click, because it only sets the remembered
        // showColorPicker flag.
        var textColorLambda = composerNotNull.rememberedValue()
        if (textColorLambda == Composer.Empty) {
            textColorLambda = { showColorPicker.value = true }
            composerNotNull.updateRememberedValue(textColorLambda)
        }

        val uncoloredIconLabelPlaceable = ClickableModifier.clickable(
            staticIconLabelModifier,
            false,
            null,
            null,
            textColorLambda as () -> Unit,
            15
        )

        // An empty box; the swatch is drawn entirely by its modifier.
        unnamed.ComposeCalls.Box(uncoloredIconLabelPlaceable, composerNotNull, 0)

        // Closes the tint row, then the framed section's column.
        composerNotNull.endNode()
        composerNotNull.endNode()

        // Adds a spacer and reads the currently selected icon
        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(baseModifier, sectionSpacing), composerNotNull, 0); val actionButtonIcon = iconPickerState.value
        // With no icon, which is the case before the effect has run, the button is left out and
        // its group stays empty.
        if (actionButtonIcon == null) {
            composerNotNull.startReplaceGroup(2003037033)
            composerNotNull.endReplaceGroup()
        } else {
            composerNotNull.startReplaceGroup(2003037034)
            val selectedIconRes = actionButtonIcon
            var actionClick = composerNotNull.rememberedValue()
            if (actionClick == Composer.Empty) {
                // The demo button's click does nothing.
                actionClick = {}
                composerNotNull.updateRememberedValue(actionClick)
            }
            val onClick = actionClick as () -> Unit
            val currentTint = tintColorState.value

            val buttonTint: ColorUtils2
            // Same fallback as the swatch: foreground until a tint is picked, so the swatch and
            // the button show the same color.
            if (currentTint == null) {
                composerNotNull.startReplaceGroup(-1756295685)
                buttonTint = composerNotNull.consume(LocalColorPalette).foreground
                composerNotNull.endReplaceGroup()
            } else {
                composerNotNull.startReplaceGroup(-1756296522)
                composerNotNull.endReplaceGroup()
                buttonTint = currentTint
            }

            // Example: after a color is picked, tintColorState holds it, this body recomposes, and
            // the button is drawn with that tint and the selected icon.
            composeWith(composerNotNull) { RallyIconButton(selectedIconRes, onClick, tint = buttonTint) }
            composerNotNull.endReplaceGroup()
        }

        // Closes the outer scroll column; the pickers below are emitted after it, outside the
        // scrolling area.
        composerNotNull.endNode()
        // The picker is shown only while its flag is true; each branch opens a replace group that
        // the shared endReplaceGroup after the if closes.
        if (showIconPicker.value) {
            composerNotNull.startReplaceGroup(-2042426043)
            val pickerType = SelectType.ICON
            var iconPickedAction = composerNotNull.rememberedValue()
            if (iconPickedAction == Composer.Empty) {
                // Built once from the icon state and the open flag; the cast only views the same
                // nullable state object as non-null.
                iconPickedAction = ResetStateAction(iconPickerState as MutableState<Int>, showIconPicker)
                composerNotNull.updateRememberedValue(iconPickedAction)
            }

            // The picker receives the remembered callback and the ICON selection type.
            composeWith(composerNotNull) { IconPicker(iconPickedAction as (String, Int, Type) -> Unit, pickerType) }
        } else {
            // An empty group when the picker is closed, so the group structure stays balanced in
            // either branch.
            composerNotNull.startReplaceGroup(-2047606608)
        }

        composerNotNull.endReplaceGroup()
        if (showColorPicker.value) {
            composerNotNull.startReplaceGroup(-2042197635)
            var selectedColor = composerNotNull.rememberedValue()
            if (selectedColor == Composer.Empty) {
                // Copies the picked color by its packed value into a new Color, stores it as the
                // tint and closes the list, so the swatch and the button recompose with it.
                selectedColor = { color: ColorUtils2 ->
                    val selectedColorValue = color.value
                    val fieldsLabels = ColorUtils2(selectedColorValue)
                    tintColorState.value = fieldsLabels
                    showColorPicker.value = false
                }
                composerNotNull.updateRememberedValue(selectedColor)
            }
            composeWith(composerNotNull) { ColorPaletteList(selectedColor as (ColorUtils2) -> Unit) }
        } else {
            composerNotNull.startReplaceGroup(-2047606608)
        }
        composerNotNull.endReplaceGroup()
    } else {
        // Keeps everything emitted by the previous run in place.
        composerNotNull.skipToGroupEnd()
    }

    // A non-null scope means this function can be recomposed alone; the restart lambda calls it
    // again with the same changed flags.
    val endBlock = composerNotNull.endRestartGroup()
    if (endBlock != null) {
        // Or-ing in 1 makes changed non-zero on the restart, so the body's execute check sees a
        // change.
        endBlock.updateScope { c, _ -> IconButton(c, changed or 1) }
    }
}

/**
 * Runs one of the tree's Kotlin composables in this compiled body's composer (a compiled call
 * passes the composer, which Kotlin source cannot), through a composable lambda.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private fun <T> composeWith(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 0)
