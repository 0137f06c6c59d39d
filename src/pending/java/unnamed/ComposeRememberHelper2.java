package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeRememberHelper2 {
    /**
     * Wraps the provider in a holder and registers it with the composer before returning it.
     */
    public static androidx.compose.runtime.d remember(CoroutineScope coroutineScopeProvider, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.d scopeHolder = new androidx.compose.runtime.d(coroutineScopeProvider);
        composer.updateRememberedValue(scopeHolder);
        return scopeHolder;
    }
}
