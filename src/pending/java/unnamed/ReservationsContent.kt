@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.reservations.ui.ReservationsUiState
import net.quarotro.android.reservations.ui.UiState
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyButtons

/**
 * Body of the reservations screen: subtitle, reservations card, optional info text and a reserve
 * button, padded by the scaffold insets.
 */
class ReservationsContent(
    @JvmField val modifier: Modifier,
    @JvmField val reservationsUiState: ReservationsUiState,
    @JvmField val onReserveClick: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed2 = changed
        if ((changed2 and 6) == 0) {
            // Marks paddingValues as changed (4) or unchanged (2) when the caller gave no
            // stability bits.
            changed2 = changed2 or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed2 and 0x13) != 18, changed2 and 1)) {
            val paddedModifier = vcd.f(modifier, paddingValues)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(paddedModifier)
            val factory = ComposeUiNode.Constructor
            // A column node can only be emitted inside a node applier; this guards that
            // precondition.
            if (composer.applier == null) {
                zc4.b()
            }
            // Column node holding subtitle, reservations card, info text and button.
            composer.startReusableNode()
            // Inserting creates a new layout node; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, locals, key hash and modifier are set on the node each time so
            // updates take effect.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)

            val padding = 16f
            val companion = Modifier.Companion
            val subtitleModifier = vcd.g(companion, padding)
            val subtitle = unnamed.ComposeCalls.stringResource(R.string.reservations_subtitle, composer, 0)
            val typography = jhj.a
            val subtitleStyle = (composer.consume(typography) as chj).g
            val colors = yr3.a
            unnamed.ComposeCalls.Text(
                subtitle, subtitleModifier, (composer.consume(colors) as mlf).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, subtitleStyle, composer, 48, 0, 131064
            )

            val cardModifier = t8h.d(companion, 1.0f)
            val cardColors = f63.a(eq3.g, composer, 6)
            p63.a(
                cardModifier,
                d7g.a(c9h.a.b.b),
                cardColors,
                f63.b(0, 62),
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(-1136168593, ReservationsListContent(reservationsUiState), composer),
                composer,
                196614,
                16
            )

            // A weight must be positive; a weight of 1 fills the remaining height and pushes the
            // info text and button to the bottom.
            if (!(1.0f > 0.0)) {
                ji9.a("invalid weight; must be greater than zero")
            }
            unnamed.ComposeCalls.Spacer(tz9(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)

            // Group keys differ per branch so toggling the info text replaces its slots instead of
            // reusing them.
            if (reservationsUiState.showQuarotroInfo) {
                composer.startReplaceGroup(-1609552273)
                val info = unnamed.ComposeCalls.stringResource(R.string.reservations_quarotro_info, composer, 0)
                val infoStyle = (composer.consume(typography) as chj).g
                val infoColor = (composer.consume(colors) as mlf).s
                unnamed.ComposeCalls.Text(
                    info, vcd.k(companion, padding, 0.0f, padding, padding, 2), infoColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, infoStyle, composer, 48, 0, 131064
                )
            } else {
                composer.startReplaceGroup(-1614972251)
            }
            composer.endReplaceGroup()

            val buttonText = unnamed.ComposeCalls.stringResource(R.string.reservations, composer, 0)
            val buttonModifier = vcd.k(companion, padding, 0.0f, padding, 0.0f, 10)
            // Loaded data enables the button and idle shows loading; any other state throws.
            val buttonState = when (val uiState = reservationsUiState.reservationsState) {
                is UiState.Loaded<*> -> RallyButtonState.ENABLED
                UiState.Idle -> RallyButtonState.LOADING
                else -> throw NoWhenBranchMatchedException()
            }
            RallyButtons.RallyButton(
                buttonText,
                buttonModifier,
                onReserveClick,
                buttonState,
                null,
                composer,
                48,
                16
            )
            // Bottom spacer keeps 16 of space under the button.
            unnamed.ComposeCalls.Spacer(vcd.i(companion, 0.0f, padding, 1), composer, 0)
            // Closes the column node opened above; it must pair with that start.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
