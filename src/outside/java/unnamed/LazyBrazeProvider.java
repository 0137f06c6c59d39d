package unnamed;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument function whose kind, fixed at construction, selects the Braze call whose
 * result it returns: 0 for the push receiver companion's c(), 1 for b.g(), and anything else for
 * m.m().
 */
public final class LazyBrazeProvider implements Function0 {

    public final int kind;

    public LazyBrazeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazePushReceiver.Companion.c();
            case 1:
                return com.braze.requests.b.g();
            // Every kind other than 0 or 1, negatives included, lands here.
            default:
                return com.braze.managers.m.m();
        }
    }
}
