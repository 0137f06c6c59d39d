/*
 * Checks whether a vehicle may start parking. It fetches the active parking action list and looks
 * for a stoppable action on that vehicle. The answer arrives later through
 * VehicleAbleToParkHandler callbacks rather than as a return value.
 */
package us.mitavik.android.tools;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.GetParkingActionListConversation;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.api.rest.data.Vehicle;

public class RestTools {
    public interface VehicleAbleToParkHandler {
        public void onVehicleAbleToPark();
        public void onVehicleAlreadyParkedInStartStop();
    }

    public static void performVehicleAbleToParkCheck(BaseActivity activity, final VehicleAbleToParkHandler vehicleAbleToParkHandler, final Vehicle vehicle, boolean performInBackground) {
        AndroidRestHandler<GetParkingActionListConversation> handler = new AndroidRestHandler<GetParkingActionListConversation>() {

            @Override
            public void onSuccess() {
                // The first stoppable action whose car id matches ends the scan with the
                // already-parked callback; if nothing matches, the vehicle is able to park.
                for (ParkingAction parkingAction : getConversation().getParkingActions()) {
                    if ((parkingAction.isCanStop()) && (parkingAction.getCar().getVehicleId() == vehicle.getVehicleId())) {
                        vehicleAbleToParkHandler.onVehicleAlreadyParkedInStartStop();

                        return;
                    }
                }

                vehicleAbleToParkHandler.onVehicleAbleToPark();

            }

            @Override
            public void onFailure() {
                // A failed request is treated as able to park, so lookup errors never block
                // parking.
                vehicleAbleToParkHandler.onVehicleAbleToPark();

            }

        };

        GetParkingActionListConversation conversation = new GetParkingActionListConversation();

        // Background checks hide the loading indicator; foreground checks always show it.
        if (performInBackground) {
            activity.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
        } else {
            activity.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
        }
    }
}
