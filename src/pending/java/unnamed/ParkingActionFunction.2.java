// Piece of unnamed/ParkingActionFunction.java (src/main; not compiled). Session 11 wave 23 (ongoing3): the class went into
// the build for its mode 0 (the home ParkingCallbacks' onOpenParkingArea, the set / start-stop update of a parking);
// its second body (the default branch, the vehicle row of the ongoing details list, OngoingParkingDetailsUi.2.kt) and
// the imports only it uses wait here: WAITS FOR LpnComponents.VehicleListItem (vehicle/plate/LpnComponents.2.kt) and
// SetOngoingDetailsState.getState() (declared nowhere: the state's vehicleListItemContentData, as
// OngoingParkingDetailsUi.2.kt reads this body).
// Until it is back the default branch draws nothing and returns Unit.

// Imports:
import androidx.compose.runtime.Composer;
import net.quarotro.android.vehicle.plate.LpnComponents;

// The default branch of invoke's switch:
            default:
                {
                    SetOngoingDetailsState setOngoingDetailsState = (SetOngoingDetailsState) this.target;
                    Composer composer = (Composer) arg1;
                    int changed = ((Integer) arg2).intValue();
                    // When bits 0 and 1 equal 2, nothing changed and the item is skipped; any
                    // other value draws it again.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        LpnComponents.VehicleListItem(setOngoingDetailsState.getState(), null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
