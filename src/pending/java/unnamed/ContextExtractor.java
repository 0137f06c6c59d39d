package unnamed;

import android.content.Context;

/**
 * Provider that hands out the holder's context as the application-level context.
 */
public final class ContextExtractor implements Provider3 {
    public static Context provideContext(ContextHolder2 contextHolder2) {
        // The cast fails with ClassCastException if the stored context is not an AppContext.
        return (AppContext) contextHolder2.context;
    }
}
