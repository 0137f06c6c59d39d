/*
 * Supplies a value chosen by index: index 0 returns the result of InAppMessageModalView.g(), and
 * any other index returns Unit.
 */
package unnamed;

import com.braze.ui.inappmessage.views.InAppMessageModalView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppModalSupplier implements Function0 {
    public final int index;

    public InAppModalSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return InAppMessageModalView.g();
            // Any index other than 0, including negatives, lands here.
            default:
                return Unit.INSTANCE;
        }
    }
}
