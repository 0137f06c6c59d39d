/*
 * Restart lambda that re-invokes the vehicle details ChangeButton composable with the captured
 * click action and changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsScreenKt;

public final class VehicleDetailsContent implements Function2 {
    public final Function0 $content;
    public final int $changed;

    public VehicleDetailsContent(int i, Function0 function0) {
        this.$content = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming mask is ignored. OR-ing bit 0 into the captured mask forces the call to
        // execute; for example, a captured 6 becomes 7.
        VehicleDetailsScreenKt.ChangeButton(this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
