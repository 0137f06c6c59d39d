/*
 * Zero-argument action whose behaviour is picked by the which code given at construction. target
 * holds the object that the chosen case works on.
 */
package unnamed;

import android.content.Intent;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvvm.registration.marketingconsent.fragment.MarketingConsentFragment;
import androidx.compose.runtime.MutableState;

public final class DispatchAction2 implements Function0 {
    public final int which;
    public final Object target;

    public DispatchAction2(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // target must match the case. Case 0 expects an Intent passed to Braze.z1, case 1 a
        // MutableState cleared to null, and case 2 a MarketingConsentFragment whose navigation
        // receives a SingleEvent carrying a deep-link string. Any other code expects a PagerState.
        // A mismatch throws ClassCastException.
        switch (this.which) {
            case 0:
                return Braze.z1((Intent) this.target);
            case 1:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            case 2:
                ((MarketingConsentFragment) this.target).getViewModel().navigation.setValue(new SingleEvent("quarotro://app/addCarReg"));
                return Unit.INSTANCE;
            default:
                return ((androidx.compose.foundation.pager.PagerState) this.target).o();
        }
    }
}
