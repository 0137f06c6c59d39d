/*
 * Deferred action chosen by kind. Kind 0 removes an indicator-position listener from a Mapbox
 * LocationComponentPlugin. Any other kind stores a true flag for one parking in the handler's
 * local store. Each branch returns Unit, and target and argument must match the types of their
 * branch.
 */
package unnamed;

import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverDetailsHandler;

public final class DeferredCleanupThunk implements Function0 {


    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredCleanupThunk(int kind, Object target, Object argument) {

        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:

                LocationComponentPlugin component = (LocationComponentPlugin) this.target;

                // Only the exact listener passed as argument is removed, so the caller must keep
                // the same instance it registered.
                component.removeOnIndicatorPositionChangedListener((PositionChangedListener) this.argument);

                return Unit.INSTANCE;

            default:

                OngoingTicketTakeoverDetailsHandler handler = (OngoingTicketTakeoverDetailsHandler) this.target;

                OngoingParking parking = (OngoingParking) this.argument;

                // The key is the fixed prefix followed by parkingId, so each parking has its own
                // flag. For example, ID 42 gives ticket-takeover-ticket-reminder-sheet-key42.
                handler.local.putBoolean("ticket-takeover-ticket-reminder-sheet-key" + parking.parkingId, true);

                return Unit.INSTANCE;
        }
    }
}
