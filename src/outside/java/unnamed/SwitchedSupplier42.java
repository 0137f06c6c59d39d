/*
 * Zero-argument supplier that picks one of four results by the id fixed at construction. Ids 0, 1
 * and 2 have their own branches, and every other id uses com.braze.requests.v.l().
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.support.BrazeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier42 implements Function0 {
    public final int $$id;

    public SwitchedSupplier42(int id) {
        this.$$id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$id) {
            case 0:
                return BrazeLogger.d();
            case 1:
                return Card.g();
            case 2:
                // Id 2 returns Unit.INSTANCE without calling anything.
                return Unit.INSTANCE;
            default:
                return com.braze.requests.v.l();
        }
    }
}
