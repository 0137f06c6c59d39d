/*
 * Wraps a coroutine scope in a composition-scoped canceller, stores that object as the composer's
 * remembered value, and returns the same instance to the caller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeRememberHelper2 {
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller remember(CoroutineScope coroutineScopeProvider, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller scopeHolder = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(coroutineScopeProvider);
        composer.updateRememberedValue(scopeHolder);
        return scopeHolder;
    }
}
