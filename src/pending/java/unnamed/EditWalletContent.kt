package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.payments.wallet.edit.EditWalletViewModel
import androidx.compose.foundation.layout.PaddingValues

class EditWalletContent(
    val state: EditWalletState,
    val initial: String,
    val plate: String,
    val viewModel: EditWalletViewModel,
    val navigateBack: Function0<*>,
    val navigate: Function2<*, *, *>,
) : Function3<Any?, Any?, Any?, Any?> {

    // Compiled column layout: node creation and node updates are written out explicitly.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val padding = o as PaddingValues
        val composer = o1 as androidx.compose.runtime.a
        var changed = o2 as Int
        // Bits 1-2 record whether padding changed: 4 changed, 2 unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.N(padding)) 4 else 2)
        }
        // Skips recomposition only when padding is known unchanged and bit 0 is clear.
        if (composer.q(changed and 1, (changed and 0x13) != 18)) {
            // Content padding first, then 16 horizontal padding; the final 2 marks vertical as
            // defaulted.
            val modifier = PaddingModifiers.paddingSymmetric(
                PaddingModifiers.paddingFrom(androidx.compose.ui.d.a.a, padding),
                16f,
                0.0f,
                2,
            )
            val measurePolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.c,
                Alignments.Defaults.start,
                composer,
                0,
            )
            val keyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            // A missing applier is a hard failure: the helper reports it and the
            // NullPointerException stops composition.
            if (composer.k() == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.D()
            // Inserting creates the node from the factory; otherwise the existing node is reused.
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            // Updates must run after the node is created or reused so they target the current
            // node.
            NodeUpdater.update(composer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.update(composer, localMap, ComposeUiNode.Companion.f)
            NodeUpdater.updateKeyHash(composer, keyHash, ComposeUiNode.Companion.j)
            NodeUpdater.initialize(composer, ComposeUiNode.Companion.k)
            NodeUpdater.update(composer, materialized, ComposeUiNode.Companion.d)
            val state = this.state
            val vin = state.vin
            EditWalletComponents.CtaButtons(initial, plate, vin, state, viewModel, navigateBack, navigate, composer, 4096)
            // Ends the column node before the loading indicator, so the indicator is emitted
            // outside the column.
            composer.s()
            if (state.isLoading) {
                // Distinct group keys for each branch keep composer slots from being mixed when
                // isLoading flips.
                composer.O(-557983682)
                EditWalletComponents.LoadingIndicator(composer, 0)
            } else {
                composer.O(-561434075)
            }
            composer.I()
        } else {
            composer.H()
        }
        return Unit
    }
}
