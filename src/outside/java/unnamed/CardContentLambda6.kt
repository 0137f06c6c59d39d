/*
 * Composes the body of a set-end-time card in a column scope. A full-width row holds a 72 dp
 * circular progress indicator, the item content, a weighted spacer and an icon. A 1 dp divider and
 * help text follow, then either primary and secondary action buttons or a bottom spacer. Layout
 * nodes are emitted straight through the Composer: each is started, created or reused, given its
 * measure policy, locals, key hash and modifier, and closed with endNode, so the row's node sits
 * inside the column's node. Progress and button lambdas are remembered and rebuilt only when their
 * inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

internal class CardContentLambda6(
    private val callbacks: TimeSelectionCallbacks,
    private val item: SetEndTimeCardState
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // With changed = 0x10 the masked value equals 0x10, so no parameter is reported changed
        // and the group may be skipped. Any other masked value, such as 0x11 or 0x01, forces the
        // body to run.
        if (composer.shouldExecute((changed and 0x00000011) != 0x00000010, changed and 0x00000001)
        ) {
            // Column holding the progress row, a divider, the help text and the actions
            val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            // The key hash, locals and materialized modifier are read before the node starts, so
            // they describe the caller's position rather than the new node's.
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(Modifier)
            val constructor = ComposeUiNode.Constructor
            // Emitting a node needs an applier; without one the call fails before any node is
            // started.
            if (composer.applier == null) {
                Appliers.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node at this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // The measure policy, locals, key hash and modifier are pushed onto the current node.
            // The row's node repeats this same sequence below.
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.init(composer, columnKeyHash, setKeyHash)
            val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            unnamed.UpdaterUtils.reconcile(composer, applyDeferred)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, columnModifier, setModifier)

            // Row with the progress indicator, the item content and an icon
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            // The value 16 serves as row padding, the spacer width after the indicator, the
            // divider padding, the help text padding and the bottom spacer height.
            val spacing = 16f
            val rowModifier = GooglePayReadyToPayChecker.padding(fullWidth, spacing, spacing, spacing, 0.0f, 8)
            val rowAlignment = androidx.compose.ui.Alignment.CenterVertically
            // The row centres its children vertically and lays them out from the start.
            val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, rowAlignment, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            if (composer.applier == null) {
                Appliers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, rowPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, rowLocals, setLocals)
            CompositeKeyHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred)
            unnamed.UpdaterUtils.set(composer, rowMaterialized, setModifier)
            val progressModifier = Modifier.size(72f.dp)
            val cardState = this.item
            val progressColor: Long
            // Active or inactive colour depends on showAsCharging. Distinct replace-group keys
            // keep each branch's slots separate.
            if (cardState.showAsCharging) {
                composer.startReplaceGroup(461426748)
                progressColor = (composer.consume(LocalColorPalette) as ThemeColors).activeColor
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(461428637)
                progressColor = (composer.consume(LocalColorPalette) as ThemeColors).inactiveColor
                composer.endReplaceGroup()
            }
            val colorsLocal = LocalColorPalette
            val trackColor = (composer.consume(colorsLocal) as ThemeColors).outlineColor
            // The progress lambda is rebuilt when cardState has changed or when the slot is still
            // Empty on first composition; otherwise the stored instance is reused.
            val stateChanged = composer.changed(cardState)
            var progress = composer.rememberedValue()
            val empty = Composer.Empty
            if (stateChanged || progress === empty) {
                progress = CardProgressLambda(cardState, 1)
                composer.updateRememberedValue(progress)
            }
            ProgressIndicators.circularProgress(
                progress as Function0<*>,
                progressModifier,
                progressColor,
                0.0f,
                trackColor,
                1,
                0.0f,
                composer,
                48,
                72
            )
            unnamed.ComposeCalls.Spacer(Modifier.width(spacing.dp), composer, 0)
            ListItemComposablesKt.itemContent(cardState, null, composer, 0)
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            // The weighted spacer (fill = true) takes the leftover row width and pushes the icon
            // to the trailing edge.
            unnamed.ComposeCalls.Spacer(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)
            unnamed.ComposeCalls.Icon(
                unnamed.ComposeCalls.painterResource(
                    (composer.consume(LocalDimens.local) as Dimens).iconId,
                    composer,
                    0
                ),
                null,
                null,
                (composer.consume(colorsLocal) as ThemeColors).iconTint,
                composer,
                56,
                4
            )
            // Closes the row node, so the divider, help text and actions become children of the
            // column.
            composer.endNode()

            // Divider line below the row
            unnamed.ComposeCalls.Spacer(
                BackgroundModifiers.background(
                    (GooglePayReadyToPayChecker.paddingSymmetric(
                            Modifier.fillMaxWidth(1.0f),
                            0.0f,
                            spacing,
                            1
                        )).height(1f.dp),
                    (composer.consume(colorsLocal) as ThemeColors).outlineColor,
                    androidx.compose.ui.graphics.RectangleShape
                ), composer, 0
            )
            CoreDashboardHelpTextImpl.helpText(
                cardState,
                GooglePayReadyToPayChecker.paddingSymmetric(
                    Modifier.fillMaxWidth(1.0f),
                    spacing,
                    0.0f,
                    2
                ),
                composer,
                48
            )
            // The actions branch and the spacer branch use different group keys, so switching
            // showCardActions replaces the group's content rather than reusing it.
            if (cardState.showCardActions) {
                composer.startReplaceGroup(-451122579)
                val callbacks = this.callbacks
                // Both action lambdas are rebuilt whenever either the callbacks or the card state
                // change. Each rememberedValue call reads the next slot, so the two must stay in
                // this order.
                val primaryChanged = composer.changed(callbacks) or composer.changed(cardState)
                var primaryAction = composer.rememberedValue()
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = PrimaryButtonAction(callbacks, cardState)
                    composer.updateRememberedValue(primaryAction)
                }
                val function = primaryAction as Function0<*>
                val secondaryChanged = composer.changed(callbacks) or composer.changed(cardState)
                var secondaryAction = composer.rememberedValue()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = SecondaryButtonAction(callbacks, cardState)
                    composer.updateRememberedValue(secondaryAction)
                }
                OngoingParkingButtonsKt.buttons(function, secondaryAction as Function0<*>, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-450925047)
                unnamed.ComposeCalls.Spacer(Modifier.height(spacing.dp), composer, 0)
                composer.endReplaceGroup()
            }
            // Closes the column node opened at the start of the body.
            composer.endNode()
        } else {
            // Nothing changed, so the previous output of this group is kept.
            composer.skipToGroupEnd()
        }
    }
}
