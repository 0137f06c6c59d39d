/*
 * Emits the operator note sheet's body inside a ColumnScope by driving the composer directly. An
 * outer padded column holds, in order: a header row with the close icon button, an 8dp gap, the
 * heading, a 16dp gap, a scrolling column with the note, a weighted spacer, the continue button
 * and a 64dp bottom gap. scope, sheetState and onDismiss reach only the remembered
 * CloseOperatorNoteAction and ContinueOperatorNoteAction, which are rebuilt whenever any of the
 * three changes. Three nodes are started and ended in nested order, and remembered slots are read
 * in a fixed sequence, so steps must not be reordered or made conditional.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.charging.start.ui.common.CloseOperatorNoteAction
import net.quarotro.android.parking.flows.charging.start.ui.common.ContinueOperatorNoteAction
import net.quarotro.rally.components.Buttons
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * operatorNote is the text shown; the other three fields only feed the two actions. The caller's
 * changed mask is inspected only at bits 0 and 4.
 */
class OperatorNoteSheetContent(
    val scope: CoroutineScope,
    val sheetState: androidx.compose.material3.SheetState,
    val onDismiss: Function0<*>,
    val operatorNote: String
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(sheetScope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body runs unless changed and 0x11 equals 16, that is, bit 4 set and bit 0 clear.
        // Example: changed = 16 skips and keeps the last output, while 0 or 17 runs the body. The
        // fields play no part in this test.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The value 16 is used twice: as the outer padding and as the gap under the heading.
            val spacing = 16f
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val paddedModifier = PaddingModifiers.padding(modifierCompanion, spacing)
            val topArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val startAlignment = androidx.compose.ui.Alignment.Start
            // The outer column places its children top-down, aligned to the start; its key hash,
            // locals and modifier are captured before its node starts.
            val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            val constructor = ComposeUiNode.Constructor
            // A layout node can only be emitted when the composer has an applier.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // First node. On the first pass the column is created with constructor; on later
            // passes the existing node is taken and updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // These updaters write onto whichever node was started last, so they must stay right
            // after its start and before its children.
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, locals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.set(composer, keyHash, setKeyHash)
            val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            unnamed.UpdaterUtils.reconcile(composer, applyDeferred)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, materialized, setModifier)
            // The header row spans the full width, so the 24dp close button sits at its start.
            val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
            val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 6)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Second node: the header row, nested inside the column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, rowPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, rowLocals, setLocals)
            unnamed.UpdaterUtils.set(composer, rowKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composer, applyDeferred)
            unnamed.UpdaterUtils.set(composer, rowMaterialized, setModifier)
            val iconModifier = modifierCompanion.size(24f.dp)
            // The three comparisons use the non-short-circuit or, so each one runs on every pass.
            // The composer matches remembered values in call order, and skipping one would shift
            // the slots read after it. scope is compared by identity, the other two by equality.
            val scope = this.scope
            val scopeChanged = composer.changedInstance(scope)
            val sheetState = this.sheetState
            val sheetChanged = scopeChanged or composer.changed(sheetState)
            val onDismiss = this.onDismiss
            val anyChanged = sheetChanged or composer.changed(onDismiss)
            var closeAction = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The close action is rebuilt when any captured value differs or on the first pass;
            // otherwise the remembered action is reused, so the button keeps a stable callback.
            if (anyChanged || closeAction === empty) {
                closeAction = CloseOperatorNoteAction(scope, sheetState, onDismiss)
                composer.updateRememberedValue(closeAction)
            }
            // Close button using the remembered action, with ComposableSingletons3.iconContent as
            // its icon.
            IconButtons.iconButton(
                closeAction as Function0<*>, iconModifier, false, null, null,
                ComposableSingletons3.iconContent, composer, 1572912, 60
            )
            // Ends the header row; the following children go back into the outer column.
            composer.endNode()
            unnamed.ComposeCalls.Spacer(modifierCompanion.height(8f.dp), composer, 0)
            // The title semantics block takes no inputs, so it is built once on the first pass and
            // read back from its slot afterwards.
            var titleSemantics = composer.rememberedValue()
            if (titleSemantics === empty) {
                titleSemantics = TitleSemanticsBlock(1)
                composer.updateRememberedValue(titleSemantics)
            }
            // The test tag is matched as an exact string, so changing it changes what lookups must
            // search for.
            val titleModifier = (SemanticsModifiers.semantics(modifierCompanion, false, titleSemantics as Function1<*, *>)).testTag("charging_operatorNoteTitle_text")
            val heading = unnamed.ComposeCalls.stringResource(ChargingResourceIds.charging_flow_operator_note_heading, composer, 0)
            val typographyLocal = ProviderHolder2.typography
            // The style and the colour come from composition locals read here, so they follow the
            // theme in effect around the sheet.
            val titleStyle = (composer.consume(typographyLocal) as AppTypography).titleSmall
            val colorsLocal = LocalColorPalette
            unnamed.ComposeCalls.Text(
                heading, titleModifier, (composer.consume(colorsLocal) as ThemeColors).textColor, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064
            )
            // A 16dp gap, reusing spacing.
            unnamed.ComposeCalls.Spacer(modifierCompanion.height(spacing.dp), composer, 0)
            // Third node: a vertically scrolling column whose scroll state is remembered, so the
            // position survives recompositions.
            val scrollModifier = modifierCompanion.verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
            val noteColumnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val noteKeyHash = composer.compositeKeyHashCode.hashCode()
            val noteLocals = composer.currentCompositionLocalMap
            val noteMaterialized = composer.materialize(scrollModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, noteColumnPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, noteLocals, setLocals)
            unnamed.UpdaterUtils.set(composer, noteKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composer, applyDeferred)
            unnamed.UpdaterUtils.set(composer, noteMaterialized, setModifier)
            val noteStyle = (composer.consume(typographyLocal) as AppTypography).bodyMedium
            val noteColor = (composer.consume(colorsLocal) as ThemeColors).textColor
            // The note has no modifier of its own; a long note grows its column, which then
            // scrolls.
            unnamed.ComposeCalls.Text(
                this.operatorNote, null, noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                noteStyle, composer, 0, 0, 131066
            )
            // Ends the note column; the spacer and the button belong to the outer column.
            composer.endNode()
            if (!(1.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The weighted spacer takes the outer column's spare height and pushes the button
            // toward the bottom.
            unnamed.ComposeCalls.Spacer(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)
            val buttonWidth = modifierCompanion.fillMaxWidth(1.0f)
            // Remembered once, like the title semantics.
            var buttonSemantics = composer.rememberedValue()
            if (buttonSemantics === empty) {
                buttonSemantics = ButtonSemanticsBlock(1)
                composer.updateRememberedValue(buttonSemantics)
            }
            val buttonModifier = (SemanticsModifiers.semantics(buttonWidth, false, buttonSemantics as Function1<*, *>)).testTag("charging_ContinueInfo_button")
            val continueLabel = unnamed.ComposeCalls.stringResource(
                ChargingResourceIds.charging_flow_operator_note_continue_button, composer, 0
            )
            // The same three captures as the close action are compared again in their own slots,
            // so close and continue are tracked separately. The non-short-circuit or again keeps
            // every comparison running.
            val continueChanged = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDismiss)
            var continueAction = composer.rememberedValue()
            if (continueChanged || continueAction === empty) {
                continueAction = ContinueOperatorNoteAction(scope, sheetState, onDismiss)
                composer.updateRememberedValue(continueAction)
            }
            // Continue button with its label, its tagged full-width modifier and the remembered
            // continue action.
            Buttons.primaryButton(
                continueLabel, buttonModifier, continueAction as Function0<*>, null, null, composer, 0, 24
            )
            // A 64dp gap below the button, inside the outer padding.
            unnamed.ComposeCalls.Spacer(modifierCompanion.height(64f.dp), composer, 0)
            // Ends the outer column, balancing the first startReusableNode; each of the three
            // starts in this body has its own endNode.
            composer.endNode()
        } else {
            // When the body is skipped, the previous nodes and remembered actions stay as they
            // were.
            composer.skipToGroupEnd()
        }
    }
}
