/*
 * Acts as a zero-argument supplier that delegates to one of two library calls, selected by the id
 * given at construction.
 */
package unnamed;

import com.braze.ui.inappmessage.views.InAppMessageFullView;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplierFunction0 implements Function0 {
    public final int id;

    public BrazeSupplierFunction0(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return InAppMessageFullView.i();
            // Any id other than 0, including negative values, lands here.
            default:
                return com.braze.communication.dust.g.b();
        }
    }
}
