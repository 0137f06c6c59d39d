/*
 * Draws a column inside the given padding: a subtitle, a full-width transparent card holding the
 * reservations list, a weighted spacer, an optional info text, a primary button and a bottom
 * spacer. The column node is opened by hand and given its measure policy, locals, key hash and
 * modifier. It must be closed by endNode after all children. The button's state follows
 * reservationButtonState, and clicks go straight to onReserveClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.reservations.ui.ReservationsUiState
import net.quarotro.android.reservations.ui.UiState
import net.quarotro.rally.components.RallyButtonState

class ReservationsContent(
    @JvmField val modifier: Modifier,
    @JvmField val reservationsUiState: ReservationsUiState,
    @JvmField val onReserveClick: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed2 = changed
        // When changed holds no bits for paddingValues, the composer is asked: 4 marks them as
        // changed and 2 as unchanged.
        if ((changed2 and 6) == 0) {
            changed2 = changed2 or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18. For example, changed2 = 18 means
        // the padding is unchanged, bit 16 is set and bit 1 is clear. Any other value runs the
        // body.
        if (composer.shouldExecute((changed2 and 0x13) != 18, changed2 and 1)) {
            val paddedModifier = modifier.padding(paddingValues)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            // Long.hashCode folds the 64-bit key hash into an Int by XOR of its high and low
            // halves.
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(paddedModifier)
            val factory = ComposeUiNode.Constructor
            // Without an applier no node can be created, so composition stops with an exception
            // here.
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            // Column node holding subtitle, reservations card, info text and button.
            composer.startReusableNode()
            // The first composition creates a new layout node, and later ones reuse the node
            // already at this position.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)

            val padding = 16f
            val companion = Modifier.Companion
            val subtitleModifier = companion.padding(padding.dp)
            val subtitle = unnamed.ComposeCalls.stringResource(R.string.reservations_subtitle, composer, 0)
            val typography = LocalAppTypography
            // The subtitle and the info text both take the body style and the text colour from the
            // composition locals.
            val subtitleStyle = composer.consume(typography).body
            val colors = LocalColorPalette
            unnamed.ComposeCalls.Text(
                subtitle, subtitleModifier, composer.consume(colors).text.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, subtitleStyle, composer, 48, 0, 131064
            )

            val cardModifier = companion.fillMaxWidth(1.0f)
            // The card's call in its composable form: a transparent, flat card holding the list.
            val card: @Composable () -> Unit = {
                Card(
                    cardModifier,
                    RoundedCornerShape(RallyDimensions.radius.medium),
                    CardDefaults.cardColors(containerColor = Color.Transparent),
                    CardDefaults.cardElevation(defaultElevation = 0.dp),
                    null,
                ) {
                    ReservationsListContent(reservationsUiState).invoke(this, currentComposer, 0)
                }
            }
            // Runs the card lambda in place with this composer and changed = 0, so the card
            // becomes a child of the column node.
            @Suppress("UNCHECKED_CAST")
            (card as (Composer, Int) -> Unit)(composer, 0)

            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill lets the spacer take the column's leftover height, which
            // pushes the text and button that follow down.
            unnamed.ComposeCalls.Spacer(androidx.compose.foundation.layout.LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)

            // Each branch opens a replace group with its own key, so toggling
            // showReservationProviderText swaps the text in or out. The shared endReplaceGroup
            // closes whichever group was opened.
            if (reservationsUiState.showReservationProviderText) {
                composer.startReplaceGroup(-1609552273)
                val info = unnamed.ComposeCalls.stringResource(R.string.reservations_quarotro_info, composer, 0)
                val infoStyle = composer.consume(typography).body
                val infoColor = composer.consume(colors).text.value.toLong()
                unnamed.ComposeCalls.Text(
                    info, companion.padding(start = padding.dp, end = padding.dp, bottom = padding.dp), infoColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, infoStyle, composer, 48, 0, 131064
                )
            } else {
                composer.startReplaceGroup(-1614972251)
            }
            composer.endReplaceGroup()

            val buttonText = unnamed.ComposeCalls.stringResource(R.string.reservations, composer, 0)
            val buttonModifier = companion.padding(start = padding.dp, end = padding.dp)
            // Loaded enables the button and Idle shows it loading; any other state throws
            // NoWhenBranchMatchedException during composition.
            val buttonState = when (val uiState = reservationsUiState.reservationButtonState) {
                is UiState.Loaded -> RallyButtonState.ENABLED
                UiState.Idle -> RallyButtonState.LOADING
                else -> throw NoWhenBranchMatchedException()
            }
            RallyComposeCalls.PrimaryButton(
                buttonText,
                buttonModifier,
                onReserveClick,
                buttonState,
                null,
                composer,
                48,
                16
            )
            unnamed.ComposeCalls.Spacer(companion.padding(vertical = padding.dp), composer, 0)
            // Closes the column node opened by startReusableNode, so every child above must be
            // emitted before this call.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
