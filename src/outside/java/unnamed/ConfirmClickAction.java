/*
 * Function0 that selects one of four behaviors by caseIndex and casts target to the type that
 * behavior needs. Each caseIndex must therefore be paired with a target of the matching type, or
 * invoke throws ClassCastException.
 */
package unnamed;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.configdata.models.CoreFeatureFlags;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class ConfirmClickAction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public ConfirmClickAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Returns TwoPII when CoreFeatureFlags.New3PAFlowTwoPIIEnabled is enabled in the
                // holder's configBehavior, and OnePII otherwise.
                return ((AnalyticsConfigHolder) this.target).configBehavior.isEnabled(CoreFeatureFlags.New3PAFlowTwoPIIEnabled.INSTANCE) ? "TwoPII" : "OnePII";
            case 1:
                return Braze.Companion.p((BrazeConfig) this.target);
            case 2:
                ((MutableState) this.target).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                // Any caseIndex other than 0, 1 or 2, including negative values, lands here.
                return com.braze.storage.e0.b((com.braze.models.response.m) this.target);
        }
    }
}
