/*
 * Supplier whose result depends on the classId fixed at construction: 0 calls BrazeImageUtils.o(),
 * 1 returns Unit, and any other value calls InAppMessageImmersiveBaseView.e().
 */
package unnamed;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeDefaultSupplier implements Function0 {
    public final int classId;

    public BrazeDefaultSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BrazeImageUtils.o();
            case 1:
                return Unit.INSTANCE;
            default:
                return InAppMessageImmersiveBaseView.e();
        }
    }
}
