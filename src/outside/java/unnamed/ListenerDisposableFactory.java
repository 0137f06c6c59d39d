/*
 * Kotlin one-argument function that ignores its argument and returns a new ListenerDisposable2
 * built from the captured state and interaction source, a fresh object on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ListenerDisposableFactory implements Function1 {
    public final MutableInteractionSource $listener;
    public final MutableState $state;

    public ListenerDisposableFactory(MutableState state, MutableInteractionSource listener) {
        this.$state = state;
        this.$listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ListenerDisposable2(this.$state, this.$listener);
    }
}
