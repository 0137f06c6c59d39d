/*
 * Function0 with two actions chosen by kind. Kind 0 tells the duration view model that duration
 * info was shown, then runs the extra callback; any other kind returns a camera helper's result
 * for the combination's m field and the extra size list.
 */
package unnamed;

import androidx.camera.camera2.internal.SupportedSurfaceCombination;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.bucket40.duration.viewmodel.DurationTracker;

public final class StateActionCallable implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public StateActionCallable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DurationTracker viewModel = (DurationViewModelContract) target;
                Function0 callback = (Function0) extra;
                // Tracking runs first, so it is recorded even if the callback throws.
                viewModel.trackDurationInfoShown();
                callback.invoke();
                return Unit.INSTANCE;
            default:
                SupportedSurfaceCombination combination = (SupportedSurfaceCombination) target;
                List sizes = (List) extra;
                return androidx.camera.camera2.internal.s.a(combination.m, sizes);
        }
    }
}
