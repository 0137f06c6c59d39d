/*
 * a Dagger factory whose static provider returns the Application looked up from a ContextHolder2's
 * context
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;

public final class AppContextFactory implements Factory {
    public static Application provideApplication(ContextHolder2 contextHolder) {
        return ApplicationLookup.application((AppContext) contextHolder.context);
    }
}
