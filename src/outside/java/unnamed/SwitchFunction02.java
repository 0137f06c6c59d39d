/*
 * Function0 whose result depends on the int it was built with: 0 returns Unit, 1 returns
 * BrazeInAppMessageManager.v(), 2 reads CompositionLocalsKt.currentLocal and returns null, and any
 * other value returns com.braze.storage.q.d().
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction02 implements Function0 {
    public final int switching_field;

    public SwitchFunction02(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return BrazeInAppMessageManager.v();
            case 2:
                ProvidableCompositionLocal neverEqualState = CompositionLocalsKt.currentLocal;
                return null;
            default:
                return com.braze.storage.q.d();
        }
    }
}
