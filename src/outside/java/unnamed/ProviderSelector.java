/*
 * Zero-argument supplier whose selector, fixed at construction, picks the source: 0 returns
 * ContentCardsListKt.g(), and any other value returns e0.b().
 */
package unnamed;

import com.braze.jetpackcompose.contentcards.ContentCardsListKt;

import kotlin.jvm.functions.Function0;

public final class ProviderSelector implements Function0 {
    public final int selector;

    public ProviderSelector(int value) {
        this.selector = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ContentCardsListKt.g();
            default:
                return com.braze.storage.e0.b();
        }
    }
}
