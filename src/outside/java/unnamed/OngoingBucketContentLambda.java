/*
 * Recomposition callback that redraws the ongoing bucket screen with its sheet from the captured
 * vehicle state, loading state, navigation handlers and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers.BucketLoadingState;

public final class OngoingBucketContentLambda implements Function2 {
    public final Modifier $modifier;
    public final NavigationHandlers $navigationHandlers;
    public final BucketLoadingState $updatedHandlers;
    public final VehicleState $vehicleState;

    /**
     * The trailing int argument is not stored.
     */
    public OngoingBucketContentLambda(VehicleState vehicleState, BucketLoadingState bucketLoadingState, NavigationHandlers navigationHandlers, Modifier modifier, int i) {
        this.$vehicleState = vehicleState;
        this.$updatedHandlers = bucketLoadingState;
        this.$navigationHandlers = navigationHandlers;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The four captured values are passed in constructor order, and the changed flags are
        // always updateChangedFlags(1), whatever integer invoke receives.
        OngoingBucketScreenKt.OngoingBucketWithSheet(this.$vehicleState, this.$updatedHandlers, this.$navigationHandlers, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
