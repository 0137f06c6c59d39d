/*
 * Zero-argument callback whose kind, fixed at construction, selects one of three actions on the
 * stored target. Kind 0 maps a charging session's status string to a status value. Kind 1 runs a
 * wrapped callback. Any other kind clears a node's pending state and invalidates its measurement,
 * layout and drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfoDetails;
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus;

public final class ChargingStatusThunk implements Function0<Object> {
    public final int kind;
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChargingSessionInfoDetails details = (ChargingSessionInfoDetails) this.target;
                String status = details.status;
                return ChargingStatus.Companion.fromValue(status);
            }
            case 1: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 or 1 lands here, so the target must be a resettable node
                // or the cast fails.
                ResettableNode node = (ResettableNode) this.target;
                node.pendingState = null;
                NodeLookup.requireLayoutNode(node).invalidateMeasurements();
                NodeLookup.requireLayoutNode(node).invalidateLayout();
                DrawInvalidation.invalidateDraw(node);
                return Boolean.TRUE;
            }
        }
    }

    public ChargingStatusThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
