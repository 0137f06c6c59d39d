package unnamed;

import androidx.annotation.NonNull;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.e$a;

/**
 * Listener for changes of the {@link LDContext} and of the status.
 */
public interface LDContextChangeListener {
    void onContextEvent(@NonNull e$a eventType);

    void onStatusChange(@NonNull ComposeViewModels status);

    /**
     * Decides whether the given context should be handled. The default implementation always
     * returns true.
     */
    default boolean shouldHandle(boolean isInitialLoad, LDContext context) {
        return true;
    }
}
