/*
 * Supplier lambda that returns the result of the Braze content card utility call, evaluated anew
 * on each invoke.
 */
package unnamed;

import com.braze.ui.contentcards.BrazeContentCardUtils;

import kotlin.jvm.functions.Function0;

public final class ContentCardsProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BrazeContentCardUtils.a();
    }
}
