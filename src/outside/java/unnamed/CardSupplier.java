/*
 * Zero-argument supplier that returns the result of the static Card.j() call on each invocation.
 */
package unnamed;

import com.braze.models.cards.Card;

import kotlin.jvm.functions.Function0;

public final class CardSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Card.j();
    }
}
