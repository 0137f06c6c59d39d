/*
 * No-argument callback whose variant chooses what it returns. Variant 0 returns
 * ContentCardsListKt.j(), 1 returns CrashlyticsWorkers.Companion.c(), and any other value returns
 * Unit.
 */
package unnamed;

import com.braze.jetpackcompose.contentcards.ContentCardsListKt;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    public final int variant;

    public EmptyCallback(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ContentCardsListKt.j();
            case 1:
                return CrashlyticsWorkers.Companion.c();
            // Negative variants also land here.
            default:
                return Unit.INSTANCE;
        }
    }
}
