/*
 * Compose callback whose behaviour the constructor selects. Kind 0 re-renders a captured
 * composable lambda through ContentWrapper.show. Kind 1 gets a StartParkingFlowViewModel from a
 * ParkingFlowScreen and returns a remembered Function0 bound to it. Both kinds unbox and ignore
 * the integer argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;

public final class DispatchLambda8 implements Function2 {
    public final int kind;
    public final Object captured;

    public DispatchLambda8(ParkingFlowScreen screen) {
        this.kind = 1;
        this.captured = screen;
    }

    public DispatchLambda8(ComposableLambdaImpl content, int flags) {
        this.kind = 0;
        this.captured = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Changed flags are fixed at updateChangedFlags(1) instead of a captured value.
                ContentWrapper.show(composableLambdaImpl, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ParkingFlowScreen screen = (ParkingFlowScreen) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Group start. It must be balanced by the endReplaceGroup() call before returning.
                composer2.startReplaceGroup(342354673);
                // The screen's content is itself called as a composable with changed flags 0, and
                // its result must be the view model.
                StartParkingFlowViewModel viewModel = (StartParkingFlowViewModel) screen.getContent().invoke(composer2, 0);
                boolean changed = composer2.changedInstance(viewModel);
                Object remembered = composer2.rememberedValue();
                // The Function0 is rebuilt only when the view-model instance changed or this slot
                // holds nothing yet. Otherwise the remembered one is reused, so callers get the
                // same reference across recompositions.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SupplierTask(viewModel, 0);
                    // Stored so the next recomposition with the same view model finds it.
                    composer2.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composer2.endReplaceGroup();
                return function0;
        }
    }
}
