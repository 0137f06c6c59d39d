/*
 * Draws the parking barrier instructions as a padded column holding the barrier icon, a title and
 * three numbered steps, where appendHighlighted colors the barrier names with the theme's primary
 * color. ParkingBarrierSheet places its content lambda inside a Surface, and Divider draws a thin
 * horizontal rule. Each composable opens a restart group, runs or skips its body according to its
 * change flags, then closes the group. When a restart scope comes back, it registers an update
 * that recomposes with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

public fun ParkingBarrierInstructions(modifier: Modifier?, composer: Composer?, changed: Int) {
    val comp = composer!!.startRestartGroup(-1870670445)
    // Or-ing 6 makes flags and 3 equal 2 or 3, so bit 0 of changed decides the first argument of
    // shouldExecute.
    val flags = changed or 6
    val resultModifier: Modifier?
    if (comp.shouldExecute((flags and 3) != 2, flags and 1)) {
        comp.startReplaceGroup(1877017296)
        val steps = listOf(
            unnamed.ComposeCalls.stringResource(StringIds.parking_barrier_instructions_drive_to_entrance, comp, 0),
            unnamed.ComposeCalls.stringResource(StringIds.parking_barrier_instructions_open_barrier, arrayOf<Any>(unnamed.ComposeCalls.stringResource(StringIds.parking_barrier_open_barrier, comp, 0)), comp, 0),
            unnamed.ComposeCalls.stringResource(StringIds.parking_barrier_instructions_exit_barrier, arrayOf<Any>(unnamed.ComposeCalls.stringResource(StringIds.parking_barrier_exit_barrier, comp, 0)), comp, 0)
        )
        // Numbered steps; the second and third show the barrier name in the highlight color.
        val styledSteps = ArrayList<AnnotatedString>(steps.size)
        var index = 0
        // index is the zero-based position and number is the label shown, so the first step starts
        // with "1. ".
        for (item in steps) {
            val number = index + 1
            val step = item as String
            comp.startReplaceGroup(1877018406)
            val builder = AnnotatedString.Builder(0)
            builder.append("$number. ")
            // Index 0 is appended plain, index 1 highlights the open-barrier name and index 2 the
            // exit-barrier name. Each branch opens a group with its own key.
            if (index != 1) {
                if (index != 2) {
                    comp.startReplaceGroup(984394489)
                    comp.endReplaceGroup()
                    builder.append(step)
                } else {
                    comp.startReplaceGroup(984131671)
                    appendHighlighted(builder, step, unnamed.ComposeCalls.stringResource(StringIds.parking_barrier_exit_barrier, comp, 0), comp.consume(ContentColorLocal.local).primary.value.toLong())
                    comp.endReplaceGroup()
                }
            } else {
                comp.startReplaceGroup(983865815)
                appendHighlighted(builder, step, unnamed.ComposeCalls.stringResource(StringIds.parking_barrier_open_barrier, comp, 0), comp.consume(ContentColorLocal.local).primary.value.toLong())
                comp.endReplaceGroup()
            }
            val styled = builder.toAnnotatedString()
            comp.endReplaceGroup()
            styledSteps.add(styled)
            index = number
        }
        comp.endReplaceGroup()
        val spacing = 16f
        val base = Modifier.Companion
        // The padding of 16 is also used for the spacer under the title and for the gap below each
        // step.
        val paddedModifier = unnamed.ComposeCalls.padding(base, spacing)
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, comp, 0)
        val keyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val locals = comp.currentCompositionLocalMap
        val materialized = comp.materialize(paddedModifier)
        val factory = ComposeUiNode.Constructor
        // A node is created when inserting and reused otherwise. Its measure policy, locals, key
        // hash and modifier are then written, and endNode closes it after all the children.
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, locals, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        val iconModifier = unnamed.ComposeCalls.padding(base, 0.0f, 0.0f, 0.0f, 8.0f, 7)
        val painter: Painter = unnamed.ComposeCalls.painterResource(comp.consume(LocalIcons).barrierIcon, comp, 0)
        val colorsLocal = ContentColorLocal.local
        unnamed.ComposeCalls.Icon(painter, null, iconModifier, comp.consume(colorsLocal).primary.value.toLong(), comp, 440, 0)
        val title = unnamed.ComposeCalls.stringResource(StringIds.parking_barrier_instructions, comp, 0)
        val titleStyle = comp.consume(LocalAppTypography).title
        val textColor = comp.consume(colorsLocal).textColor.value.toLong()
        // From here on, the plain Modifier companion is the base for the spacer and step paddings
        // and is what the restart scope receives.
        resultModifier = base
        unnamed.ComposeCalls.Text(title, null, textColor, 0, null, null, 0, null, 0, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 131066)
        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(resultModifier, spacing), comp, 0)
        comp.startReplaceGroup(1347769795)
        for (styledStep in styledSteps) {
            val stepStyle = comp.consume(LocalAppTypography).body.copy(color = comp.consume(ContentColorLocal.local).textColor)
            DialogComposables.annotatedText(styledStep, unnamed.ComposeCalls.padding(resultModifier, 0.0f, 0.0f, 0.0f, spacing, 7), 0, 0, 0, null, 0, 0, false, 0, 0, null, null, stepStyle, comp, 48, 0, 262140)
        }
        comp.endReplaceGroup()
        comp.endNode()
    } else {
        // When the body is skipped, the caller's modifier is passed on to the restart scope
        // unchanged.
        comp.skipToGroupEnd()
        resultModifier = modifier
    }
    // A scope update is registered only when endRestartGroup returns a scope.
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(InstructionsScopeUpdate(changed, 0, resultModifier))
    }
}

public fun Divider(modifier: Modifier?, composer: Composer?, changed: Int) {
    val comp = composer!!.startRestartGroup(-1420243378)
    val flags = changed or 6
    var resultModifier = modifier
    if (comp.shouldExecute((flags and 3) != 2, flags and 1)) {
        // The thickness comes from converting 1 through the current density, and the color from
        // the theme's divider color.
        val thickness = unnamed.ComposeCalls.toDp(comp.consume(androidx.compose.ui.platform.LocalDensity), 1)
        val dividerColor = comp.consume(ContentColorLocal.local).divider.value.toLong()
        val padding = 4f
        val base = Modifier.Companion
        // Only the top and bottom arguments carry 4, so the rule keeps that gap above and below.
        val paddedModifier = unnamed.ComposeCalls.padding(base, 0.0f, padding, 0.0f, padding, 5)
        resultModifier = base
        unnamed.ComposeCalls.HorizontalDivider(paddedModifier, thickness, dividerColor, comp, 0, 0)
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(DividerLambda(resultModifier, changed))
    }
}

public fun ParkingBarrierSheet(state: TapAccessParkingDetailsState, onClose: Function0<Unit>, modifier: Modifier?, composer: Composer?, changed: Int) {
    val comp = composer!!.startRestartGroup(-1402426764)
    // State contributes 4 when changed and 2 otherwise, onClose contributes 32 or 16, and 0x180 is
    // always set.
    val flags = (if (comp.changed(state)) 4 else 2) or changed or (if (comp.changedInstance(onClose)) 32 else 16) or 0x180
    val resultModifier: Modifier?
    if (comp.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        unnamed.ComposeCalls.Surface(null, null, 0, 0, 0.0f, 0.0f, null, unnamed.ComposableLambdas2.rememberComposableLambda(1553607673, InstructionsSheetContent(state, onClose), comp), comp, 12582912, 127)
        resultModifier = Modifier.Companion
    } else {
        comp.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(SheetLambda(state, onClose, resultModifier, changed))
    }
}

// Appends text, drawing the first occurrence of highlight in the given color.
public fun appendHighlighted(builder: AnnotatedString.Builder, text: String, highlight: String, color: Long) {
    // Only the first occurrence is styled; any later occurrences stay plain.
    val start = text.indexOf(highlight)
    // For text "Use Open now" and highlight "Open", start is 4 and end is 8, giving "Use ", a
    // colored "Open" and " now". An empty highlight matches at 0, so an empty styled span comes
    // before the whole text.
    if (start >= 0) {
        val end = highlight.length + start
        val before = text.substring(0, start)
        builder.append(before)
        val styleIndex = builder.pushStyle(SpanStyle(color = Color(color.toULong())))
        try {
            val highlighted = text.substring(start, end)
            builder.append(highlighted)
        } finally {
            builder.pop(styleIndex)
        }
        val after = text.substring(end)
        builder.append(after)
        return
    }
    // If the highlight is absent, the whole text is appended without style.
    builder.append(text)
}
