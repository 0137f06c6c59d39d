/*
 * Index 0 returns the result of BrazeImageUtils.e(). Any other index, negatives included, just
 * returns Unit.
 */
package unnamed;

import com.braze.support.BrazeImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageUtilsSupplier implements Function0 {
    public final int caseIndex;

    public ImageUtilsSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeImageUtils.e();
            default:
                return Unit.INSTANCE;
        }
    }
}
