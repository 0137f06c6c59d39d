/*
 * Composable lambda that renders an information state inside a full-width box layout node aligned
 * top-start. A loaded tariff of type LINEAR with a non-null linear rate adds a column: the tariff
 * icon, tinted from the palette, then a padded TariffDataTable. The loading state shows a large
 * accent indicator padded by 64, and the none state leaves the box empty. Each branch opens a
 * replace group with its own key, so a change of state swaps the content instead of reusing it.
 * Every node started is closed with endNode in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.InformationState
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorKt
import net.quarotro.rally.components.IndicatorSize
import androidx.compose.foundation.layout.fillMaxWidth

class TariffInfoContent : Function3<InformationState, androidx.compose.runtime.Composer, Int, Unit> {
    override operator fun invoke(tariff: InformationState, composer: androidx.compose.runtime.Composer, changed: Int) {
        var param = changed
        // If the caller left the state's slot empty, the composer is asked. Bit 8 picks an
        // identity comparison over equals, and the slot then gets 4 for different or 2 for same.
        if ((param and 6) == 0) {
            val tariffChanged = if ((param and 8) == 0) composer.changed(tariff) else composer.changedInstance(tariff)
            param = param or (if (tariffChanged) 4 else 2)
        }
        // Masking with 0x13 keeps bits 0, 1 and 4. The body is skipped only when that yields 18:
        // bits 1 and 4 set and no forced recomposition.
        if (composer.shouldExecute((param and 0x13) != 18, param and 1)) {
            val base = androidx.compose.ui.Modifier.Companion
            val fillModifier = base.fillMaxWidth(1.0f)
            val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(fillModifier)
            val factory = ComposeUiNode.Constructor
            // A node can only be emitted through an applier, and the throw stops here whatever the
            // report call does.
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the constructor; afterwards
            // the node already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These setters hand the box's measure policy, composition locals, key hash and
            // materialized modifier to that node. The column below reuses the same setters.
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            unnamed.UpdaterUtils.set(composer, boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.init(composer, keyHash, setKeyHash)
            val onNodeInit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            unnamed.UpdaterUtils.init(composer, onNodeInit)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, boxModifier, setModifier)
            if (tariff is InformationState.LoadedTariffState) {
                composer.startReplaceGroup(944739199)
                val actualTariff = tariff.tariff
                // A LINEAR tariff whose linearRate is null, or a tariff of any other type, falls
                // through to the empty group below, so the box stays blank.
                if (actualTariff.type == "LINEAR" && actualTariff.linearRate != null) {
                    composer.startReplaceGroup(-777794397)
                    val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(base)
                    if (composer.applier == null) {
                        unnamed.ComposeCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    unnamed.UpdaterUtils.set(composer, columnPolicy, setPolicy)
                    unnamed.UpdaterUtils.set(composer, columnLocals, setLocals)
                    NodeUpdates.applyHashAndInit(columnKeyHash, composer, setKeyHash, composer, onNodeInit)
                    unnamed.UpdaterUtils.set(composer, columnModifier, setModifier)
                    unnamed.ComposeCalls.Icon(
                        Painters.resource((composer.consume(IconLocals.icons) as IconSet).tariffIcon, composer, 0),
                        null,
                        null,
                        (composer.consume(ThemeLocals.colors) as ColorPalette).iconTint,
                        composer,
                        56,
                        4
                    )
                    TariffDataTableKt.TariffDataTable(
                        actualTariff,
                        unnamed.ComposeCalls.padding(base, 0f, 16f, 0f, 0f, 13),
                        0,
                        false,
                        composer,
                        48,
                        12
                    )
                    composer.endNode()
                } else {
                    composer.startReplaceGroup(-779435661)
                }
                // The first endReplaceGroup closes whichever inner group was opened; the second
                // closes the loaded-state group.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else if (tariff == InformationState.LoadingState) {
                composer.startReplaceGroup(-777147613)
                val size = IndicatorSize.LARGE
                val accentColor = IndicatorColor.Accent
                val alignment = LayoutAlignment.indicatorAlignment
                IndicatorKt.indicator(
                    unnamed.ComposeCalls.padding(BoxContentScope.align(base, alignment), 64f),
                    size,
                    accentColor,
                    composer,
                    48,
                    0
                )
                composer.endReplaceGroup()
            } else {
                // Only NoneState reaches the empty group; any other InformationState value throws.
                if (tariff != InformationState.NoneState) {
                    throw WhenBranchErrors.noBranchMatched(composer, 944737082)
                }
                composer.startReplaceGroup(944772819)
                composer.endReplaceGroup()
            }
            // Closes the box node opened before the state branches, after any inner column node
            // has been closed.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
