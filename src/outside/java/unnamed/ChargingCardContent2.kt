/*
 * Composable lambda that draws one charging card row inside a bottom sheet scope. The row is a
 * single layout node padded by 16 dp. It holds the charging status icon, a 16 dp gap, the charging
 * details, a weighted spacer and a 20 dp arrow icon tinted from the palette. On each execution the
 * lambda reads the current time from the injected clock and passes it to the status icon with the
 * card's start and end times. When the change flags show no parameter changed, the composer may
 * skip the whole group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.time.Clock
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ChargingParkingCardState
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards.ChargingDetails
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards.ChargingStatusIcon
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

class ChargingCardContent(
    val chargingStatus: ChargingStatus,
    val isPaymentError: Boolean,
    val clock: Clock,
    val cardState: ChargingParkingCardState.ChargingCard
) : Function3<BottomSheetScaffoldScope2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: BottomSheetScaffoldScope2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bits 0x11 of changed hold the parameter state. A value of 16 means nothing changed, so
        // skipping is allowed, with bit 0 passed as the force flag.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val spacing = 16f
            val modifier = androidx.compose.ui.Modifier.Companion
            val paddedModifier = PaddingModifiers.padding(modifier, spacing)
            val rowMeasurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(paddedModifier)
            val factory = ComposeUiNode.Constructor
            // A layout node can only be emitted with an applier present. Without one, the
            // invalid-applier error is raised before any node work starts.
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            // While inserting, a fresh layout node is built from the factory; on recomposition the
            // existing node is reused. Either way, the node's measure policy, locals, key hash and
            // modifier are then written in this order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            // Time is sampled only when this lambda executes, so the icon sees a new "now" only on
            // recomposition.
            val now = ClockExtensions.currentTimeMillis(clock)
            val state = cardState
            val startTime = state.startTime
            val endTime = state.endTime
            ChargingStatusIcon(chargingStatus, isPaymentError, now, startTime, endTime, composer, 0)
            unnamed.ComposeCalls.Spacer(modifier.width(spacing.dp), composer, 0)
            ChargingDetails(state, clock, isPaymentError, composer, 0)
            if (!(1.0f > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill enabled makes the spacer absorb all leftover row width, which
            // pushes the arrow icon to the row's end.
            unnamed.ComposeCalls.Spacer(WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)
            val iconModifier = modifier.size(20f.dp)
            IconViews.icon(
                unnamed.ComposeCalls.painterResource(
                    (composer.consume(IconLocals.localIcons) as AppIcons).arrowIcon,
                    composer,
                    0
                ),
                "arrow icon",
                iconModifier,
                (composer.consume(ColorLocals.localColors) as ColorPalette).iconTint,
                composer,
                440,
                0
            )
            // Closes the node opened by startReusableNode; every child emitted above becomes its
            // content.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
