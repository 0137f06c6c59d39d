/*
 * Function0 that calls one of two Braze static methods for types 0 and 1 and returns their result;
 * every other type does nothing and returns Unit.
 */
package unnamed;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.views.InAppMessageImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageSupplier implements Function0 {
    public final int type;

    public ImageSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BrazeImageUtils.n();
            case 1:
                return InAppMessageImageView.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
