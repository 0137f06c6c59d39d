/*
 * Returns a value chosen by kind, casting target to a different type in each case: kind 0 passes
 * it as an Exception to BrazeImageUtils.m and returns that result, kind 1 invokes the function
 * held in the navigation object's field a, and any other kind finishes the target as an
 * UpsellActivity.
 */
package unnamed;

import android.app.Activity;

import com.braze.support.BrazeImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.NavGraphImplKt$parkByOrderExtendImpl$2$1;
import net.quarotro.android.upsell.ui.UpsellActivity;

public final class ActivityFinishFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityFinishFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A target that is not an Exception fails here with ClassCastException.
                return BrazeImageUtils.m((Exception) this.target);
            case 1:
                ((Function0) ((NavGraphImplKt$parkByOrderExtendImpl$2$1) this.target).a).invoke();
                return Unit.INSTANCE;
            default:
                Activity activity = (UpsellActivity) this.target;
                int stable = UpsellActivity.stable;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
