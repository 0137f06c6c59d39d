package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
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
        // If the caller gave no stability bits for tariff, it is compared with the previous value:
        // 4 means changed, 2 means unchanged. Bit 8 selects which comparison is used.
        if ((changed and 6) == 0) {
            changed = changed or
                if (if ((changed and 8) == 0) composer.N(tariff) else composer.A(tariff)) 4 else 2
        }
        // Skips the body only when tariff is unchanged and the composer allows skipping.
        if (composer.q(changed and 1, (changed and 0x13) != 18)) {
            val modifier = Modifier
            val fillModifier = ModifierSizing.fillMaxWidth(modifier, 1.0f)
            // The outer box fills the full width and anchors its content at top start.
            val measurePolicy = BoxMeasurePolicy.create(AlignmentFunction.Companion.TopStart, false)
            val keyHash = composer.m().hashCode()
            val compositionLocalMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, fillModifier)
            val constructor = ComposeUiNode.Companion.b
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            UpdaterUtils.set(composer, measurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = ComposeUiNode.Companion.f
            UpdaterUtils.set(composer, compositionLocalMap, setCompositionLocalMap)
            val setKeyHash = ComposeUiNode.Companion.j
            UpdaterUtils.setCompositeKeyHash(composer, keyHash, setKeyHash)
            val onAttach = ComposeUiNode.Companion.k
            // The node must be initialised before its modifier is set, so attach callbacks run on
            // a fully configured node.
            UpdaterUtils.initNode(composer, onAttach)
            val setModifier = ComposeUiNode.Companion.d
            UpdaterUtils.set(composer, materializedModifier, setModifier)
            when (tariff) {
                is TariffState.Loaded -> {
                    // Each branch opens a group with its own key, so composition keeps the slots
                    // of different states apart.
                    composer.O(-1797511810)
                    val loadedTariff: Tariff = tariff.tariff
                    // Only LINEAR tariffs that carry linear info render the icon and table. Other
                    // tariffs produce an empty group.
                    if (loadedTariff.type == "LINEAR" && loadedTariff.linearInfo != null) {
                        composer.O(111770244)
                        val columnPolicy = androidx.compose.foundation.layout.b.a(
                            androidx.compose.foundation.layout.a.c,
                            AlignmentFunction.Companion.Start,
                            composer,
                            0
                        )
                        val columnKeyHash = composer.m().hashCode()
                        val columnLocalMap = composer.o()
                        val columnModifier = ComposedModifierKt.c(composer, modifier)
                        if (composer.k() == null) {
                            ForgotLpnAnalytics.throwInvalidApplier()
                        }
                        composer.D()
                        // The nested column node follows the same create-or-reuse rule as the
                        // outer box.
                        if (composer.f()) {
                            composer.G(constructor)
                        } else {
                            composer.p()
                        }
                        UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
                        UpdaterUtils.set(composer, columnLocalMap, setCompositionLocalMap)
                        ComposeNodeHelper.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, onAttach)
                        UpdaterUtils.set(
                            composer,
                            columnModifier,
                            setModifier
                        )
                        // The info icon comes from the icon set and is tinted with the current
                        // content colour.
                        ButtonComposables.Icon(
                            ButtonIconProvider.painterResource(
                                (composer.P(IconsLocal.local) as ParkingBucketInfo).infoIcon,
                                composer,
                                0
                            ),
                            null,
                            null,
                            (composer.P(ContentColorLocal.local) as ThemeColors).iconTint,
                            composer,
                            56,
                            4
                        )
                        TariffDataTable(
                            loadedTariff,
                            GooglePayCardSelectionClosedEvent.padding(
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
                        composer.s()
                    } else {
                        composer.O(110114100)
                    }
                    // Two group ends: one for the inner tariff-type group, one for the Loaded
                    // group.
                    composer.I()
                    composer.I()
                }

                TariffState.Loading -> {
                    composer.O(112417028)
                    // While loading, a large accent spinner is shown, centred in the box with 64
                    // dp of padding on all sides.
                    val size = IndicatorSize.LARGE
                    val color = IndicatorColor.Accent
                    val center = AlignmentFunction.Companion.Center
                    indicator(
                        GooglePayCardSelectionClosedEvent.paddingAll(
                            BoxScopeInstance.align(
                                modifier,
                                center
                            ), 64.0f
                        ),
                        size, color, composer, 48, 0
                    )
                    composer.I()
                }

                TariffState.None -> {
                    // None still opens and closes a group, so the slot layout stays consistent
                    // across state changes.
                    composer.O(-1797478190)
                    composer.I()
                }

                else -> throw ComposeBranchErrors.noBranch(composer, -1797513927)
            }
            // Closes the outer box node opened above.
            composer.s()
        } else {
            composer.H()
        }
    }
}
