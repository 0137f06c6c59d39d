/*
 * Dagger factory whose static method builds a coroutine scope from the immediate variant of the
 * main dispatcher combined with the name element "SharedViewModelScope".
 */
package unnamed;

import dagger.internal.Factory;

public final class SharedScopeFactory implements Factory {
    public static ContextCoroutineScope createSharedViewModelScope(ComposableConstants composableConstants) {
        // getClass() throws NullPointerException if the argument is null.
        composableConstants.getClass();
        BaseDispatcher dispatcher = DispatcherProvider.dispatcher;
        return kotlinx.coroutines.e.a(MainDispatcherHolder.mainDispatcher.immediate().plus(new ScopeName("SharedViewModelScope")));
    }
}
