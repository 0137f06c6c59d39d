/*
 * One no-argument function whose behavior is picked by variant, with target cast to whatever type
 * that case expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfoDetails;
import net.quarotro.android.chargingrepo.api.dto.StopReason;

import org.json.JSONObject;
import androidx.navigation.NavHostController;

public final class MultiActionSupplier implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * Arguments come as target then variant. A target of the wrong type for its variant throws
     * ClassCastException only when invoked.
     */
    public MultiActionSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 converts a charging session's raw stop reason, 1 navigates a NavHostController by deep
        // link, and 2 runs target as a function.
        switch (this.variant) {
            case 0:
                StopReason.Companion.getClass();
                return StopReason.Companion.fromRawValue(((ChargingSessionInfoDetails) this.target).rawStopReason);
            case 1:
                DeepLinkNavigator.navigate((NavHostController) this.target, "sampleapp://app/mfvcompose/reset");
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Every value other than 0 to 2, negatives included, lands here and casts target to
            // JSONObject.
            default:
                return com.braze.support.n.b((JSONObject) this.target);
        }
    }
}
