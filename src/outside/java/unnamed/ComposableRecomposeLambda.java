/*
 * Replays a call to RendererConfig.BindPinnableContainer with the arguments captured at
 * construction. It takes the composer from its first argument, derives the flags from the stored
 * ones and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    public final Object value;
    public final int index;
    public final LazyOwner config;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ComposableRecomposeLambda(final Object value, final int index, final LazyOwner config, final ComposableLambdaImpl content, final int changedFlags) {
        this.value = value;
        this.index = index;
        this.config = config;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer) changed).getClass();
        // The stored flags get bit 0 set before the Compose runtime's updateChangedFlags
        // normalizes them.
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0b1);
        final ComposableLambdaImpl lambdaContent = this.content;
        final LazyOwner lazyOwner = this.config;
        final int index = this.index;
        RendererConfig.BindPinnableContainer(value, index, lazyOwner, lambdaContent, (androidx.compose.runtime.Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
