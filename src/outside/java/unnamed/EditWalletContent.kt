/*
 * Renders the edit-wallet screen body as a Compose content lambda that takes padding, a composer
 * and change flags. It emits a column layout node padded from the incoming PaddingValues, with the
 * call-to-action buttons as its only child. The buttons receive initial, plate, the state's vin,
 * the view model and both navigation callbacks. After the column closes, a loading indicator is
 * emitted beside it while state.isLoading is true. Node creation, property setters and groups must
 * stay in this order for the composer's slot table to line up between compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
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
        val composer = o1 as androidx.compose.runtime.Composer
        var changed = o2 as Int
        // When the caller has not already recorded whether padding changed, the composer compares
        // it and sets 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // Unless the masked flags report unchanged inputs, the body runs; otherwise it is skipped,
        // subject to bit 0.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = unnamed.ComposeCalls.padding(PaddingModifiers.paddingFrom(androidx.compose.ui.Modifier.Companion, padding), 16f, 0.0f, 2)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                0,
            )
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Without an applier the call fails before any node is started.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new layout node is built from the ComposeUiNode constructor.
            // On recomposition the existing node is reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, composition locals, key hash and modifier are applied to the node
            // before its child is emitted.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            val state = this.state
            val vin = state.vin
            EditWalletComponents.CtaButtons(initial, plate, vin, state, viewModel, navigateBack, navigate, composer, 4096)
            composer.endNode()
            // The two replace-group keys keep the loading and idle branches in separate groups, so
            // toggling isLoading replaces the slots instead of reusing them.
            if (state.isLoading) {
                composer.startReplaceGroup(-557983682)
                EditWalletComponents.LoadingIndicator(composer, 0)
            } else {
                composer.startReplaceGroup(-561434075)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
