package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.charging.start.ui.common.CloseOperatorNoteAction
import net.quarotro.android.parking.flows.charging.start.ui.common.ContinueOperatorNoteAction
import net.quarotro.rally.components.Buttons

/**
 * Bottom sheet body showing an operator note with close and continue actions; both actions receive
 * the same scope, sheet state and dismiss callback.
 */
class OperatorNoteSheetContent(
    val scope: CoroutineScopeProvider,
    val sheetState: androidx.compose.material3.u,
    val onDismiss: Function0<*>,
    val operatorNote: String
) : Function3<BottomSheetScope, androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(sheetScope: BottomSheetScope, composer: androidx.compose.runtime.a, changed: Int) {
        // Skips recomposition when the sheet scope and changed flags report nothing new.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val spacing = 16f
            val modifierCompanion = androidx.compose.ui.d.a.a
            val paddedModifier = PaddingModifiers.padding(modifierCompanion, spacing)
            val topArrangement = androidx.compose.foundation.layout.a.c
            val startAlignment = Alignments.Defaults.start
            val columnPolicy = androidx.compose.foundation.layout.b.a(topArrangement, startAlignment, composer, 0)
            // The composite key hash and the current locals are read before the node is emitted
            // and then stored on it.
            val keyHash = composer.m().hashCode()
            val locals = composer.o()
            val materialized = ComposedModifierKt.c(composer, paddedModifier)
            val constructor = ComposeUiNode.Companion.b
            // A layout node can only be emitted when the composer has an applier.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            NodeUpdates.set(composer, locals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            NodeUpdates.setCompositeKey(composer, keyHash, setKeyHash)
            val applyDeferred = ComposeUiNode.Companion.k
            NodeUpdates.applyDeferred(composer, applyDeferred)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdates.set(composer, materialized, setModifier)
            val rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
            val rowPolicy = androidx.compose.foundation.layout.j.a(
                androidx.compose.foundation.layout.a.a_5,
                Alignments.Defaults.top, composer, 6
            )
            val rowKeyHash = composer.m().hashCode()
            val rowLocals = composer.o()
            val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
            // Every nested node needs the same applier check before it is emitted.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, rowLocals, setLocals)
            NodeKeyUpdates.update(rowKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdates.set(composer, rowMaterialized, setModifier)
            val iconModifier = SizeModifiers.size(modifierCompanion, 24f)
            // The close action is rebuilt whenever the scope, the sheet state or the dismiss
            // callback changes, so it never holds stale references.
            val scope = this.scope
            val scopeChanged = composer.A(scope)
            val sheetState = this.sheetState
            val sheetChanged = scopeChanged or composer.N(sheetState)
            val onDismiss = this.onDismiss
            val anyChanged = sheetChanged or composer.N(onDismiss)
            // A cached action is reused only when none of its inputs changed.
            var closeAction = composer.y()
            val empty = androidx.compose.runtime.a.a_2.a
            if (anyChanged || closeAction === empty) {
                closeAction = CloseOperatorNoteAction(scope, sheetState, onDismiss)
                composer.r(closeAction)
            }
            IconButtons.iconButton(
                closeAction as Function0<*>, iconModifier, false, null, null,
                ComposableSingletons3.iconContent, composer, 1572912, 60
            )
            // Closes the header row.
            composer.s()
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8f))
            // The semantics block takes no inputs, so it is created once and kept in the slot
            // table.
            var titleSemantics = composer.y()
            if (titleSemantics === empty) {
                titleSemantics = TitleSemanticsBlock(1)
                composer.r(titleSemantics)
            }
            // The test tag is used to find this title in UI tests.
            val titleModifier = TestTags.testTag(
                SemanticsModifiers.semantics(modifierCompanion, false, titleSemantics as Function1<*, *>),
                "charging_operatorNoteTitle_text"
            )
            val heading = StringResource.resolve(composer, ChargingResourceIds.charging_flow_operator_note_heading)
            val typographyLocal = ProviderHolder2.typography
            val titleStyle = (composer.P(typographyLocal) as AppTypography).titleSmall
            val colorsLocal = LocalColorPalette
            TextComposable.text(
                heading, titleModifier, (composer.P(colorsLocal) as ThemeColors).textColor, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064
            )
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, spacing))
            // The note column gets a drag modifier so long notes can be scrolled.
            val scrollModifier = DragStateHelpers.draggableModifier(
                modifierCompanion, DragStateHelpers.rememberDragState(composer)
            )
            val noteColumnPolicy = androidx.compose.foundation.layout.b.a(topArrangement, startAlignment, composer, 0)
            val noteKeyHash = composer.m().hashCode()
            val noteLocals = composer.o()
            val noteMaterialized = ComposedModifierKt.c(composer, scrollModifier)
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            NodeUpdates.set(composer, noteColumnPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, noteLocals, setLocals)
            NodeKeyUpdates.update(noteKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdates.set(composer, noteMaterialized, setModifier)
            val noteStyle = (composer.P(typographyLocal) as AppTypography).bodyMedium
            val noteColor = (composer.P(colorsLocal) as ThemeColors).textColor
            TextComposable.text(
                this.operatorNote, null, noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                noteStyle, composer, 0, 0, 131066
            )
            // Closes the note column before the weight spacer pushes the button down.
            composer.s()
            if (!(1.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            Spacers.spacer(composer, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val buttonWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
            var buttonSemantics = composer.y()
            if (buttonSemantics === empty) {
                buttonSemantics = ButtonSemanticsBlock(1)
                composer.r(buttonSemantics)
            }
            val buttonModifier = TestTags.testTag(
                SemanticsModifiers.semantics(buttonWidth, false, buttonSemantics as Function1<*, *>),
                "charging_ContinueInfo_button"
            )
            val continueLabel = StringResource.resolve(
                composer, ChargingResourceIds.charging_flow_operator_note_continue_button
            )
            // Uses the same inputs as the close action, so each cached lambda is checked on its
            // own.
            val continueChanged = composer.A(scope) or composer.N(sheetState) or composer.N(onDismiss)
            var continueAction = composer.y()
            if (continueChanged || continueAction === empty) {
                continueAction = ContinueOperatorNoteAction(scope, sheetState, onDismiss)
                composer.r(continueAction)
            }
            Buttons.primaryButton(
                continueLabel, buttonModifier, continueAction as Function0<*>, null, null, composer, 0, 24
            )
            // Leaves bottom space under the button.
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 64f))
            // Closes the outer column.
            composer.s()
        } else {
            composer.H()
        }
    }
}
