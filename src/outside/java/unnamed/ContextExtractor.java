/*
 * Static provider that returns the context field of a ContextHolder2, cast to AppContext.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextExtractor implements Factory {
    public static Context provideContext(ContextHolder2 contextHolder2) {
        return (AppContext) contextHolder2.context;
    }
}
