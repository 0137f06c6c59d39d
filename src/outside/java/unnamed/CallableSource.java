/*
 * Callable that loads a font synchronously through FontLoader.getFontSync, using the cache id,
 * context, request list and style captured at construction.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableSource implements Callable {
    public final Context context;
    public final int style;
    public final ArrayList requests;
    public final String cacheId;

    public CallableSource(String cacheId, Context context, ArrayList requests, int style) {
        this.cacheId = cacheId;
        this.context = context;
        this.requests = requests;
        this.style = style;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return FontLoader.getFontSync(this.cacheId, this.context, this.requests, this.style);
        } catch (Throwable unused) {
            // Any Throwable, including Errors, becomes a FontResult with code -3 instead of
            // propagating, so call always returns a result object.
            return new FontLoader.FontResult(-3);
        }
    }
}
