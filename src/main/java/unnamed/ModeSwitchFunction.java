/*
 * Acts as a two-argument function whose behaviour is chosen by mode. With mode 0 it runs the
 * delegate save function, checks every non-null item of the returned list against the SaverScope,
 * and returns a copy of the list. With any other mode it opens a composer replace group, reads the
 * common start-parking view model from the delegate flow, and returns a SpotsMutatorState from its
 * provider, or null when the router has no data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;
import androidx.compose.runtime.saveable.SaverScope;

public final class ModeSwitchFunction implements Function2 {
    public final Object delegate;
    /**
     * Only 0 selects the save path, and every other value selects the view-model path, so delegate
     * must fit the cast of the chosen path.
     */
    public final int mode;

    public ModeSwitchFunction(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Function2 saveFunction = (Function2) this.delegate;
                SaverScope scope = (SaverScope) p1;
                List saveResult = (List) saveFunction.invoke(scope, p2);
                int size = saveResult.size();
                for (int i = 0; i < size; i++) {
                    Object item = saveResult.get(i);
                    // Null items are skipped. For a result [a, null, b] where b can't be saved,
                    // the loop throws with the message item at index 2 can't be saved: b.
                    if (item != null && !scope.canBeSaved(item)) {
                        String errorMessage = "item at index " + i + " can't be saved: " + item;
                        throw new IllegalArgumentException(errorMessage.toString());
                    }
                }
                // An empty result gives null instead of an empty list, and a non-empty one is
                // returned as a new ArrayList copy.
                return !saveResult.isEmpty() ? new ArrayList(saveResult) : null;
            }
            default: {
                ParkingFlowActions flow = (ParkingFlowActions) this.delegate;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Group opened with this key must be closed by endReplaceGroup() below on every path.
                composer.startReplaceGroup(1799135439);
                StartParkingFlowViewModel viewModel = flow.getCommonViewModel().invoke(composer, 0);
                javax.inject.Provider<SpotsMutatorState> spotsMutatorProvider = viewModel.getSpotSelectionViewModelProvider();
                ParkingVehicleSelector selector = viewModel.getRouter();

                SpotsMutatorState mutatorState = null;
                // Without both a parking area and a chosen vehicle (the router's vehicle choice), an error is logged and null
                // is returned instead of a view model.
                if (selector.getParkingArea() == null || selector.getUiStateFlow().getValue() == null) {
                    Logger2.forest.errorMessage("StartSetParkingFlowRouter has no loaded data, returning null as VM");
                } else {
                    // The provider is asked only after both checks pass, so no SpotsMutatorState
                    // is made when data is missing.
                    mutatorState = spotsMutatorProvider.get();
                }

                composer.endReplaceGroup();
                return mutatorState;
            }
        }
    }
}
