/*
 * Supplier whose kind picks a static call: 0 returns Card.k(), 1 returns com.braze.requests.j.d(),
 * and any other value returns com.braze.storage.v.a().
 */
package unnamed;

import com.braze.models.cards.Card;

import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {
    public final int kind;

    public ResourceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Card.k();
            case 1:
                return com.braze.requests.j.d();
            default:
                return com.braze.storage.v.a();
        }
    }
}
