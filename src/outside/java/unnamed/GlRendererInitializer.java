/*
 * Starts GlSurfaceProcessor initialization as the resolver of a CallbackToFutureAdapter future.
 * The future's completer is handed on to a CallbackRunnable3, which is given to the processor's
 * executeSafely together with an EmptyRunnable.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;
import java.util.Map;

public final class GlRendererInitializer implements CallbackToFutureAdapter.Resolver {
    public final Map mExtras;
    public final GlSurfaceProcessor mRenderer;
    public final DynamicRangeType mSource;

    public GlRendererInitializer(GlSurfaceProcessor processor, DynamicRangeType dynamicRangeType) {
        Map mapEmptyMap = Collections.EMPTY_MAP;
        this.mRenderer = processor;
        this.mSource = dynamicRangeType;
        this.mExtras = mapEmptyMap;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Map mapEmptyMap = Collections.EMPTY_MAP;
        GlSurfaceProcessor processor = this.mRenderer;
        DynamicRangeType dynamicRangeType = this.mSource;
        // This method never completes the future itself. Completion can only come through the
        // completer passed to CallbackRunnable3.
        processor.executeSafely(new CallbackRunnable3(processor, dynamicRangeType, completer), new EmptyRunnable());
        // CallbackToFutureAdapter uses the returned object as the future's debug tag.
        return "Init GlRenderer";
    }
}
