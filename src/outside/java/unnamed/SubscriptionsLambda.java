/*
 * Zero-argument callback whose behavior depends on kind. Kind 0 reports the selected charging
 * session's ids, and any other kind computes a boolean from a subscription state and a flag state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.subscriptions.ui.SubscriptionsViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SubscriptionsLambda implements Function0 {
    public final int kind;

    public final Object target;

    public final MutableState state;

    public SubscriptionsLambda(int i, MutableState mutableValue, Object obj) {
        this.kind = i;
        this.target = obj;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        // The meaning of target depends on kind: the charging callbacks for 0, and a State holding
        // the subscription state otherwise.
        switch (this.kind) {
            case 0: {
                ChargingSessionsCallbacks chargingSessionsCallbacks = (ChargingSessionsCallbacks) this.target;
                State composeState = this.state;
                // Both ids are read from the same state snapshot value, taken just before the
                // callback runs.
                long parkingId = ((ChargingCardState) composeState.getValue()).parkingId;
                long parkingUserId = ((ChargingCardState) composeState.getValue()).parkingUserId;
                chargingSessionsCallbacks.onSessionSelected.invoke(parkingId, parkingUserId);
                return Unit.INSTANCE;
            }
            default:
                // True when the fetching state is null or the flag is true; false only when
                // fetching has a value and the flag is false.
                return Boolean.valueOf(((SubscriptionsViewModel.SubscriptionState) ((State) this.target).getValue()).allSubscriptionsFetchingState == null || ((Boolean) this.state.getValue()).booleanValue());
        }
    }
}
