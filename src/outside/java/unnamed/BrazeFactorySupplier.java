/*
 * Returns one of three Braze objects when invoked, chosen by the kind fixed at construction.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;

import kotlin.jvm.functions.Function0;

public final class BrazeFactorySupplier implements Function0 {
    public final int kind;

    public BrazeFactorySupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls BrazeUser.V and kind 1 calls DefaultInAppMessageHtmlViewFactory.a. Every
        // other value, negative ones included, goes to com.braze.requests.b.k.
        switch (this.kind) {
            case 0:
                return BrazeUser.V();
            case 1:
                return DefaultInAppMessageHtmlViewFactory.a();
            default:
                return com.braze.requests.b.k();
        }
    }
}
