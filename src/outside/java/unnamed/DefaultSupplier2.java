/*
 * Returns one of two values, chosen by the variant fixed at construction: variant 0 calls
 * InAppMessageImageView.b, and every other variant calls com.braze.managers.p.a.
 */
package unnamed;

import com.braze.ui.inappmessage.views.InAppMessageImageView;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier2 implements Function0 {

    public final int variant;
    public DefaultSupplier2(int variant) {
        this.variant=variant;
    }

    @Override
    public final Object invoke() {
        switch(variant){
            case 0:
                return InAppMessageImageView.b();
            default:
                return com.braze.managers.p.a();
        }
    }
}
