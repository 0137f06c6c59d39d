/*
 * Composable content for tariff information: a full-width box whose contents depend on the tariff
 * state. A loaded linear tariff with linear info shows a column holding an info icon and a data
 * table. The loading state shows a large centered indicator, and None shows nothing. Each branch
 * sits in its own replace group with a fixed key, so recomposition can tell the branches apart.
 * Both the box and the column are set up in the same order: applier check, node creation or reuse,
 * then the setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.TariffState
import net.quarotro.android.tariffrepo.models.Tariff
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

class TariffInformationContent : (TariffState, Composer, Int) -> Unit {
    override fun invoke(tariff: TariffState, composer: Composer, flags: Int) {
        var changed = flags
        // When the caller has not recorded whether tariff changed (bits 6 clear), it is compared
        // now, and bit 8 picks changedInstance over changed. A change sets 4 and no change sets 2,
        // so flags 0 with a new tariff become 4.
        if ((changed and 6) == 0) {
            changed = changed or
                if (if ((changed and 8) == 0) composer.changed(tariff) else composer.changedInstance(tariff)) 4 else 2
        }
        // Skips only when the masked bits equal 18 and the force bit is clear; flags 4 mask to 0,
        // which is not 18, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = Modifier
            val fillModifier = modifier.fillMaxWidth(1.0f)
            // Box measure policy that aligns children at the top start.
            val measurePolicy = BoxMeasurePolicy.create(AlignmentFunction.Companion.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(fillModifier)
            val constructor = ComposeUiNode.Constructor
            // Throws when there is no applier to build nodes with.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // Creates a new node on first composition and reuses the existing one otherwise.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            unnamed.UpdaterUtils.set(composer, measurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, compositionLocalMap, setCompositionLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.init(composer, keyHash, setKeyHash)
            val onAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            UpdaterUtils.initNode(composer, onAttach)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, materializedModifier, setModifier)
            // Each branch uses a different group key, so switching state replaces the old group
            // instead of reusing its slots.
            when (tariff) {
                is TariffState.Loaded -> {
                    composer.startReplaceGroup(-1797511810)
                    val loadedTariff: Tariff = tariff.tariff
                    // Other tariff types, or a missing linearInfo, open an empty group instead,
                    // which keeps the group count balanced for the two closing calls below.
                    if (loadedTariff.type == "LINEAR" && loadedTariff.linearInfo != null) {
                        composer.startReplaceGroup(111770244)
                        // The column reuses the box's node constructor and setter references.
                        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentFunction.Companion.Start, composer, 0)
                        val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                        val columnLocalMap = composer.currentCompositionLocalMap
                        val columnModifier = composer.materialize(modifier)
                        if (composer.applier == null) {
                            androidx.compose.runtime.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
                        unnamed.UpdaterUtils.set(composer, columnLocalMap, setCompositionLocalMap)
                        ComposeNodeHelper.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, onAttach)
                        unnamed.UpdaterUtils.set(
                            composer,
                            columnModifier,
                            setModifier
                        )
                        // The icon tint comes from the content color composition local.
                        unnamed.ComposeCalls.Icon(
                            ButtonIconProvider.painterResource(
                                (composer.consume(IconsLocal.local) as ParkingBucketInfo).infoIcon,
                                composer,
                                0
                            ),
                            null,
                            null,
                            (composer.consume(ContentColorLocal.local) as ThemeColors).iconTint,
                            composer,
                            56,
                            4
                        )
                        // The data table receives the loaded tariff and the plain modifier passed
                        // through ComposeCalls.padding.
                        TariffDataTable(
                            loadedTariff,
                            unnamed.ComposeCalls.padding(
                                modifier, 
                                0.0f, 
                                16.0f, 
                                0.0f, 
                                0.0f, 
                                13
                            ),
                            0,
                            false,
                            composer,
                            48,
                            12
                        )
                        // Ends the column node; the box node ends after the when.
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(110114100)
                    }
                    // The first call closes the inner group from either branch, and the second
                    // closes the Loaded group.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                TariffState.Loading -> {
                    composer.startReplaceGroup(112417028)
                    // A large accent indicator, centered in the box with 64 padding.
                    val size = IndicatorSize.LARGE
                    val color = IndicatorColor.Accent
                    val center = AlignmentFunction.Companion.Center
                    indicator(
                        unnamed.ComposeCalls.padding(
                            BoxScopeInstance.align(
                                modifier,
                                center
                            ),  64.0f
                        ),
                        size, color, composer, 48, 0
                    )
                    composer.endReplaceGroup()
                }

                TariffState.None -> {
                    // Still opens and closes its own group, so the slot table keeps the same shape
                    // for every state.
                    composer.startReplaceGroup(-1797478190)
                    composer.endReplaceGroup()
                }

                else -> throw ComposeBranchErrors.noBranch(composer, -1797513927)
            }
            // Closes the box node opened before the when.
            composer.endNode()
        } else {
            // Reached when tariff is unchanged and nothing forces recomposition.
            composer.skipToGroupEnd()
        }
    }
}
