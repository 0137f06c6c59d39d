/*
 * No-argument lambda whose selector, fixed at construction, picks the Braze helper it calls: 0
 * returns the events helper g(), and any other value returns the requests helper d().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier9 implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ BrazeSupplier9(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.events.a.g();
            default:
                return com.braze.requests.d.d();
        }
    }
}
