/*
 * A Function0 whose kind picks one of two actions on its two captured objects. Kind 0 resets the
 * chrome tab view model's state flow to its initial state and then hides the bottom sheet. Any
 * other kind measures the bounds produced by the second object, which must be a Function0, and
 * returns them rounded into a PackedIntOffset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.payments.chrometab.viewmodel.ChromeTabViewModel;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelAction2 implements Function0 {
    public final int kind;
    public final Object sheetState;

    public final Object viewModel;

    public ViewModelAction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.viewModel = obj;
        this.sheetState = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChromeTabViewModel chromeTabViewModel = (ChromeTabViewModel) this.viewModel;
                MutableState mutableValue = (MutableState) this.sheetState;
                MutableStateFlow stateFlowImpl = chromeTabViewModel.mutableState;
                Object value;
                // Reset the UI state, retrying until the update is applied atomically.
                do {
                    value = stateFlowImpl.getValue();
                } while (!stateFlowImpl.d(value, chromeTabViewModel.createInitialState()));
                // The sheet is hidden only after the reset has been applied.
                mutableValue.setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                LayoutMeasurer layoutMeasurer = (LayoutMeasurer) this.viewModel;
                // The bounds function is called on every invoke, so the result reflects the latest
                // bounds it returns.
                long packed = AccountScreenDeleteAccountTappedEvent.roundPackedFloats(layoutMeasurer.measure((MeasuredBounds) ((Function0) this.sheetState).invoke()));
                return new PackedIntOffset(packed);
        }
    }
}
