/*
 * Future resolver that starts GlRenderer initialization with the stored dynamic range type and
 * hands the completer to an InitCallback.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;
import java.util.Map;

public final class GlRendererInitResolver implements CallbackToFutureAdapter.Resolver {
    public final Map extras;
    public final GlRenderer renderer;
    public final DynamicRangeType initializer;

    public GlRendererInitResolver(GlRenderer glRenderer, DynamicRangeType dynamicRangeType) {
        Map emptyMap = Collections.emptyMap();
        this.renderer = glRenderer;
        this.initializer = dynamicRangeType;
        this.extras = emptyMap;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Map emptyMap = Collections.emptyMap();
        GlRenderer glRenderer = this.renderer;
        DynamicRangeType dynamicRangeType = this.initializer;
        // attachCompleter never completes the future itself; the completer travels inside
        // InitCallback, and the returned string serves as the future's debug label.
        glRenderer.initialize(new InitCallback(glRenderer, dynamicRangeType, completer), new EmptyRunnable());
        return "Init GlRenderer";
    }
}
