package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.InformationState
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorKt
import net.quarotro.rally.components.IndicatorSize

/**
 * Full-width box showing the tariff table, a spinner or nothing depending on the information
 * state.
 */
class TariffInfoContent : Function3<InformationState, androidx.compose.runtime.a, Int, Unit> {
    override operator fun invoke(tariff: InformationState, composer: androidx.compose.runtime.a, changed: Int) {
        var param = changed
        if ((param and 6) == 0) {
            // Bit 8 decides whether the state is compared by equality or identity; 4 marks
            // changed, 2 unchanged.
            val tariffChanged = if ((param and 8) == 0) composer.N(tariff) else composer.A(tariff)
            param = param or (if (tariffChanged) 4 else 2)
        }
        // Mask 0x13 equal to 18 means unchanged and skippable.
        if (composer.q(param and 1, (param and 0x13) != 18)) {
            val base = androidx.compose.ui.d.a.a
            val fillModifier = SizeModifiers.fillWidth(base, 1.0f)
            val boxPolicy = BoxPolicies.measurePolicy(LayoutAlignment.boxAlignment, false)
            val keyHash = composer.m().hashCode()
            val localMap = composer.o()
            val boxModifier = ComposedModifierKt.c(composer, fillModifier)
            val factory = ComposeUiNode.Companion.b
            // The node can only be emitted with an applier present; otherwise an error is raised.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.D()
            // While inserting a node is created from the factory; otherwise the existing node is
            // reused.
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            val setPolicy = ComposeUiNode.Companion.g
            // Measure policy, locals, key hash, init and modifier are applied in this order to the
            // box node.
            NodeUpdater.set(composer, boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.Companion.f
            NodeUpdater.set(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            NodeUpdater.updateHash(composer, keyHash, setKeyHash)
            val onNodeInit = ComposeUiNode.Companion.k
            NodeUpdater.initNode(composer, onNodeInit)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdater.set(composer, boxModifier, setModifier)
            if (tariff is InformationState.LoadedTariffState) {
                // Each branch opens its own group with a distinct key so switching state replaces
                // the content rather than patching it.
                composer.O(944739199)
                val actualTariff = tariff.tariff
                // Only linear tariffs with a rate get the icon and table; any other loaded tariff
                // leaves the box empty.
                if (actualTariff.type == "LINEAR" && actualTariff.linearRate != null) {
                    composer.O(-777794397)
                    val columnPolicy = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.a.c,
                        LayoutAlignment.columnAlignment,
                        composer,
                        0
                    )
                    val columnKeyHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, base)
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.G(factory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    NodeUpdates.applyHashAndInit(columnKeyHash, composer, setKeyHash, composer, onNodeInit)
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    IconComposables.icon(
                        Painters.resource((composer.P(IconLocals.icons) as IconSet).tariffIcon, composer, 0),
                        null,
                        null,
                        (composer.P(ThemeLocals.colors) as ColorPalette).iconTint,
                        composer,
                        56,
                        4
                    )
                    TariffDataTableKt.TariffDataTable(
                        actualTariff,
                        PaddingModifiers.padding(base, 0f, 16f, 0f, 0f, 13),
                        0,
                        false,
                        composer,
                        48,
                        12
                    )
                    // Closes the column node.
                    composer.s()
                } else {
                    composer.O(-779435661)
                }
                // Ends the inner linear group and then the loaded-state group.
                composer.I()
                composer.I()
            } else if (tariff == InformationState.LoadingState) {
                composer.O(-777147613)
                val size = IndicatorSize.LARGE
                val accentColor = IndicatorColor.Accent
                val alignment = LayoutAlignment.indicatorAlignment
                // Large accent spinner, aligned in the box and padded 64 dp on every side.
                IndicatorKt.indicator(
                    PaddingModifiers.paddingAll(BoxContentScope.align(base, alignment), 64f),
                    size,
                    accentColor,
                    composer,
                    48,
                    0
                )
                composer.I()
            } else {
                // Any state other than loaded, loading or none is rejected.
                if (tariff != InformationState.NoneState) {
                    throw WhenBranchErrors.noBranchMatched(composer, 944737082)
                }
                composer.O(944772819)
                composer.I()
            }
            // Closes the box node opened above.
            composer.s()
        } else {
            composer.H()
        }
    }
}
