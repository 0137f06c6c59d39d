/*
 * Runs one of five actions picked by actionId on a target cast per case. Cases 1 and 2 fire
 * callbacks and return Unit, while case 0 returns the vehicle lookup result and case 3 returns a
 * Boolean, so callers must know which kind of value their id produces. Any id above 3 takes the
 * default branch, which puts ErrorState into the view model's state flow.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.parking.flows.anpr.cards.AnprSession;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiActionFunction2 implements Function0 {
    public final int actionId;
    public final Object target;

    public MultiActionFunction2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Function0 extensionLambda;

        switch (actionId) {
            case 0: {
                AnprSession session = (AnprSession) target;
                CarRepository repository = session.carRepository;
                OngoingParking parkingInfo = session.parking;
                // The identifier is built from the ongoing parking's license plate, country code
                // and state code, in that order.
                VehicleIdentifierImpl vehicle = new VehicleIdentifierImpl(
                    parkingInfo.carLicensePlate,
                    parkingInfo.carCountryCode,
                    parkingInfo.carStateCode
                );
                // Returns the repository's result directly instead of Unit.
                return repository.findVehicle(vehicle);
            }
            case 1: {
                extensionLambda = (Function0) target;
                extensionLambda.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                BooleanListener listener = (BooleanListener) target;
                // Always reports true to the listener.
                listener.onChanged(true);
                return Unit.INSTANCE;
            }
            case 3: {
                PermissionsState state = (PermissionsState) target;
                List<StatusItem> items = state.permissions;

                // Returns false when no item is granted, so an empty list gives false. For example
                // [granted, unknown] gives true, [granted, denied] gives false, and [unknown]
                // gives false.
                boolean hasGranted = false;
                if (!items.isEmpty()) {
                    for (StatusItem item : items) {
                        if (PermissionsKt.isGranted(item.getStatus())) {
                            hasGranted = true;
                            break;
                        }
                    }
                }

                if (!hasGranted) {
                    return false;
                }

                List<StatusItem> stateItems = state.permissions;
                if (stateItems.isEmpty()) {
                    return true;
                }
                // every item must be either unknown or granted
                for (StatusItem item : stateItems) {
                    if (!PermissionsKt.isUnknown(item.getStatus()) && !PermissionsKt.isGranted(item.getStatus())) {
                        return false;
                    }
                }
                return true;
            }
            default: {
                CarViewModel viewModel = (CarViewModel) target;
                MutableStateFlow<VehicleDetailsUiState> stateFlow = viewModel.mutableState;
                VehicleDetailsUiState current;
                VehicleDetailsUiState next;
                
                // A retry loop: next is recomputed from a fresh read of the current value until d
                // on the flow returns true, so an update that races in is not overwritten with
                // stale data.
                do {
                    current = stateFlow.getValue();
                    // Only ErrorState is set explicitly; the other arguments are null or 5.
                    next = VehicleDetailsUiState.copy(current, null, ViewState2.ErrorState.INSTANCE, null, 5);
                } while (!stateFlow.d(current, next));
                
                return Unit.INSTANCE;
            }
        }
    }
}
