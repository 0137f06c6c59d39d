/*
 * Adapts a StatusListener to a Kotlin three-argument function. invoke unboxes a Long and a
 * Boolean, casts a String, and forwards all three to onResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TripleArgDelegate implements Function3 {
    public final StatusListener listener;

    public TripleArgDelegate(StatusListener statusListener) {
        this.listener = statusListener;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Auto-unboxing throws NullPointerException if the first or second argument is null.
        long longValue = (Long) obj;
        boolean booleanValue = (Boolean) obj2;
        String str = (String) obj3;
        this.listener.onResult(longValue, booleanValue, str);
        return Unit.INSTANCE;
    }
}
