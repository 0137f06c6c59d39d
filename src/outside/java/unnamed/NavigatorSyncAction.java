/*
 * A callback that takes a back stack entry but ignores it. It reads the current list of entries
 * from the captured state and passes each one, in iteration order, to the object returned by the
 * navigator's b().
 */
package unnamed;

import androidx.compose.material.navigation.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class NavigatorSyncAction implements Function1 {
    public final BottomSheetNavigator navigator;
    public final State source;

    public NavigatorSyncAction(BottomSheetNavigator bottomSheetNavigator, MutableState mutableValue) {
        this.navigator = bottomSheetNavigator;
        this.source = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        // The state is read at call time, so the latest list is used rather than the one present
        // at construction.
        Iterable iterable = (Iterable) this.source.getValue();
        NavigatorBackStack backStack = this.navigator.b();
        // An empty list does nothing. Any element that is not a NavBackStackEntry fails the cast
        // in the loop.
        for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) iterable) {
            backStack.accept(entry);
        }
        return Unit.INSTANCE;
    }
}
