package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;

public final class LocaleContextWrapper extends ContextWrapper {

    /**
     * Always null.
     */
    public static final Object PLACEHOLDER = null;

    /**
     * Reads the locale support state when the context is neither this wrapper nor backed by
     * {@link LocalizedResources}.
     *
     * @param context
     *         the context to check
     */
    public static void ensureLocalizedContext(@NonNull Context context) {
        // Only plain contexts reach the state read; the read value is discarded.
        if (!(context instanceof LocaleContextWrapper) && !(context.getResources() instanceof LocalizedResources)) {
            context.getResources();
            int state = LocaleSupport.state;
        }
    }

    /**
     * Passes a null base context, so context calls made before a base is attached have no base to
     * reach.
     */
    protected LocaleContextWrapper() {
        super(null);
    }
}
