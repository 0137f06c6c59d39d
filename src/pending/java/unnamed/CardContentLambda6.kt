package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

internal class CardContentLambda6(
    private val callbacks: TimeSelectionCallbacks,
    private val item: SetEndTimeCardState
) : (BottomSheetScope, Composer, Int) -> Unit {

    /**
     * Skips the whole body when the changed bits show inputs are unchanged and skipping is
     * allowed.
     */
    override fun invoke(scope: BottomSheetScope, composer: Composer, changed: Int) {
        if (composer.q(
                changed and 0x00000001,
                (changed and 0x00000011) != 0x00000010
            )
        ) {
            // Column holding the progress row, a divider, the help text and the actions
            val columnPolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.c,
                Alignments.start,
                composer,
                0
            )
            // Captures the key hash, locals and modifier before the node is started, so they
            // describe this position.
            val columnKeyHash = composer.m().hashCode()
            val columnLocals = composer.o()
            val columnModifier = ComposedModifierKt.c(composer, Modifier)
            val constructor = ComposeUiNode.Companion.b
            // Building a layout node requires an applier, so its absence is reported as invalid.
            if (composer.k() == null) {
                Appliers.invalidApplier()
            }
            composer.D()
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            // Setters run in order: measure policy, locals, key hash, deferred updates, then
            // modifier.
            val setMeasurePolicy = ComposeUiNode.Companion.g
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            NodeUpdater.set(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            NodeUpdater.setHash(composer, columnKeyHash, setKeyHash)
            val applyDeferred = ComposeUiNode.Companion.k
            NodeUpdater.update(composer, applyDeferred)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdater.set(composer, columnModifier, setModifier)

            // Row with the progress indicator, the item content and an icon
            val fullWidth = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
            val spacing = 16f
            // Padding of 16 on start, top and end, none on bottom.
            val rowModifier = GooglePayReadyToPayChecker.padding(fullWidth, spacing, spacing, spacing, 0.0f, 8)
            val rowAlignment = Alignments.centerVertically
            val rowPolicy = androidx.compose.foundation.layout.j.a(
                androidx.compose.foundation.layout.a.a_5,
                rowAlignment,
                composer,
                48
            )
            // The row repeats the node setup steps used for the column.
            val rowKeyHash = composer.m().hashCode()
            val rowLocals = composer.o()
            val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
            if (composer.k() == null) {
                Appliers.invalidApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocals, setLocals)
            CompositeKeyHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            val progressModifier = SizeModifiers.size(Modifier, 72f)
            val cardState = this.item
            val progressColor: Long
            // Separate group keys for each branch keep the remembered slots apart.
            if (cardState.showAsCharging) {
                composer.O(461426748)
                progressColor = (composer.P(LocalColorPalette) as ThemeColors).activeColor
                composer.I()
            } else {
                composer.O(461428637)
                progressColor = (composer.P(LocalColorPalette) as ThemeColors).inactiveColor
                composer.I()
            }
            val colorsLocal = LocalColorPalette
            val trackColor = (composer.P(colorsLocal) as ThemeColors).outlineColor
            // The progress lambda is rebuilt only when the card state changes or nothing is
            // remembered yet.
            val stateChanged = composer.N(cardState)
            var progress = composer.y()
            val empty = Composer.Empty
            if (stateChanged || progress === empty) {
                progress = CardProgressLambda(cardState, 1)
                composer.r(progress)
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
            Spacers.spacer(composer, SizeModifiers.width(Modifier, spacing))
            ListItemComposablesKt.itemContent(cardState, null, composer, 0)
            // A weight of 1 always passes this check; the guard only matters if the weight
            // changes.
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            Spacers.spacer(composer, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            ButtonComposables.icon(
                ButtonIconProvider.iconPainter(
                    (composer.P(LocalDimens.local) as Dimens).iconId,
                    composer,
                    0
                ),
                null,
                null,
                (composer.P(colorsLocal) as ThemeColors).iconTint,
                composer,
                56,
                4
            )
            // Closes the row node; the divider and help text below belong to the column.
            composer.s()

            // Divider line below the row
            Spacers.spacer(
                composer,
                BackgroundModifiers.background(
                    SizeModifiers.height(
                        GooglePayReadyToPayChecker.paddingSymmetric(
                            SizeModifiers.fillMaxWidth(Modifier, 1.0f),
                            0.0f,
                            spacing,
                            1
                        ),
                        1f
                    ),
                    (composer.P(colorsLocal) as ThemeColors).outlineColor,
                    androidx.compose.ui.graphics.h.a
                )
            )
            CoreDashboardHelpTextImpl.helpText(
                cardState,
                GooglePayReadyToPayChecker.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(Modifier, 1.0f),
                    spacing,
                    0.0f,
                    2
                ),
                composer,
                48
            )
            // Shows action buttons when enabled, otherwise a 16 spacer keeps the bottom spacing.
            if (cardState.showCardActions) {
                composer.O(-451122579)
                val callbacks = this.callbacks
                // Both callbacks are recreated whenever either the callbacks or the card state
                // instance changes.
                val primaryChanged = composer.N(callbacks) or composer.N(cardState)
                var primaryAction = composer.y()
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = PrimaryButtonAction(callbacks, cardState)
                    composer.r(primaryAction)
                }
                val function = primaryAction as Function0<*>
                val secondaryChanged = composer.N(callbacks) or composer.N(cardState)
                var secondaryAction = composer.y()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = SecondaryButtonAction(callbacks, cardState)
                    composer.r(secondaryAction)
                }
                OngoingParkingButtonsKt.buttons(function, secondaryAction as Function0<*>, composer, 0)
                composer.I()
            } else {
                composer.O(-450925047)
                Spacers.spacer(composer, SizeModifiers.height(Modifier, spacing))
                composer.I()
            }
            // Closes the column node opened at the start.
            composer.s()
        } else {
            // Nothing changed, so the composer skips this group.
            composer.H()
        }
    }
}
