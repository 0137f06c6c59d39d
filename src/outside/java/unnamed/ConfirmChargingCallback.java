/*
 * Handles the boolean answer from the add-parking-spot warning dialog and then confirms charging.
 * It stores the answer under a fixed storage key, hides the dialog and dispatches a confirmed
 * event. Last, it starts a charging session with the captured plug status, both address results
 * and a wrapped force-confirm function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler;
import androidx.compose.runtime.MutableState;

public final class ConfirmChargingCallback implements Function1 {
    public final ConfirmChargingHandler $this_launchDoNotShowAddParkingWarningToggleListener;
    public final Function2 $onForceConfirmCharging;
    public final AddressSearchResult $primaryResult;
    public final AddressSearchResult $secondaryResult;
    public final MutableState $showAddParkingSpotWarningDialog;
    public final PlugStatusInfo $status;

    public ConfirmChargingCallback(ConfirmChargingHandler confirmChargingHandler, PlugStatusInfo plugStatusInfo, AddressSearchResult addressSearchResult, AddressSearchResult addressSearchResult2, MutableState mutableValue, Function2 function2) {
        this.$this_launchDoNotShowAddParkingWarningToggleListener = confirmChargingHandler;
        this.$status = plugStatusInfo;
        this.$primaryResult = addressSearchResult;
        this.$secondaryResult = addressSearchResult2;
        this.$showAddParkingSpotWarningDialog = mutableValue;
        this.$onForceConfirmCharging = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.$this_launchDoNotShowAddParkingWarningToggleListener.storage.putBoolean("charging-dont-show-add-parking-warning", ((Boolean) obj).booleanValue());
        this.$showAddParkingSpotWarningDialog.setValue(Boolean.FALSE);
        this.$this_launchDoNotShowAddParkingWarningToggleListener.dispatchChargingEvent(ChargingEvents.Confirmed.INSTANCE);
        ConfirmChargingHandler confirmChargingHandler = this.$this_launchDoNotShowAddParkingWarningToggleListener;
        PlugStatusInfo plugStatusInfo = this.$status;
        // A missing status, or a status without an id, yields plug id 0, and a missing status also
        // sends requiresDuration false. A status with id 42 sends 42.
        long id = 0;
        if (plugStatusInfo != null) {
            Long l = plugStatusInfo.id;
            if (l != null) {
                id = l.longValue();
            }
        }
        // The force-confirm function is not passed directly: it is wrapped in a
        // BoundCallbackAdapter built with the value 0.
        confirmChargingHandler.startChargingSession(id, plugStatusInfo != null ? plugStatusInfo.requiresDuration : false, this.$primaryResult, this.$secondaryResult, new BoundCallbackAdapter(this.$onForceConfirmCharging, 0));
        return Unit.INSTANCE;
    }
}
