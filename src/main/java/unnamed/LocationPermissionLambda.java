/*
 * Function2 over a Composer and an Integer that calls ActivelyAskForLocationPermission with the
 * stored callback and the given Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.viewmodel.ActivelyAskForLocationPermissionKt;

public final class LocationPermissionLambda implements Function2 {
    public final Function0 onResult;

    /**
     * The int argument is accepted but not stored.
     */
    public LocationPermissionLambda(int i, Function0 function0) {
        this.onResult = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the fixed value 7, not from either int this class receives.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ActivelyAskForLocationPermissionKt.ActivelyAskForLocationPermission(this.onResult, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
